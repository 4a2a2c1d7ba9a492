// Stand-in for Jetpack Compose's NodeCoordinator.HitTestSource (renamed internal), as the semantics source: which node kind it tests, whether children are tested and how a child is.
package unnamed;

public interface NodeHitTester extends HitTestMode {
    /** The modifier-node kind bit this source tests. */
    int nodeKind();

    boolean interceptsOutOfBoundsEvents(BaseProvider node);

    boolean shouldHitTestChildren(LayoutNode parent);

    /** Hit-tests child; result is the hit test result being filled. */
    void childHitTest(LayoutNode child, long position, HitTestResult result, int pointerType, boolean isInLayer);

    /** As a HitTestMode: a node's children are tested when shouldHitTestChildren says so. */
    @Override
    default boolean appliesTo(LayoutNode node) {
        return shouldHitTestChildren(node);
    }

    @Override
    default void hitTestChild(LayoutNode child, long pointerPosition, Object path, int hitTestSource, boolean isInLayer) {
        childHitTest(child, pointerPosition, (HitTestResult) path, hitTestSource, isInLayer);
    }

    /** The child intercepts when its head node does (interceptsOutOfBoundsEvents). */
    @Override
    default boolean interceptsChild(Object path, LayoutNode child) {
        BaseProvider head = child.nodes.head;
        return head != null && interceptsOutOfBoundsEvents(head);
    }
}
