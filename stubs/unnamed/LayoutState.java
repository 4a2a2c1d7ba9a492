// Stand-in for Jetpack Compose's LayoutNodeLayoutDelegate (renamed internal): a node's layout state, its measure/layout pass and, under a lookahead scope, its lookahead pass.
package unnamed;

public class LayoutState {
    public MeasureState state = MeasureState.Idle;
    public final LayoutPass mainPass;
    /** Present only while the node is inside a lookahead scope. */
    public LookaheadPass lookaheadPass;

    /** The node this is the layout state of. */
    public LayoutNode layoutNode;
    /** Children that read lookahead coordinates while being placed. */
    public int pendingCount;
    /** Whether the node was placed by its parent in the lookahead pass. */
    public boolean isAttached;

    /** The outermost coordinator of the node's modifier chain. */
    public NodeCoordinator getOuterCoordinator() {
        return layoutNode.nodes.outerCoordinator;
    }

    public LayoutState() {
        this.mainPass = new LayoutPass(this);
    }
}
