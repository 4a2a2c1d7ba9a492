// Stand-in for Jetpack Compose's NodeCoordinator.HitTestSource (renamed internal), as the semantics source: which node kind it tests, whether children are tested and how a child is.
package unnamed;

public interface NodeHitTester {
    /** The modifier-node kind bit this source tests. */
    int nodeKind();

    boolean interceptsOutOfBoundsEvents(BaseProvider node);

    boolean shouldHitTestChildren(LayoutNode parent);

    /** Hit-tests child; result is the hit test result being filled. */
    void childHitTest(LayoutNode child, long position, HitTestResult result, int pointerType, boolean isInLayer);
}
