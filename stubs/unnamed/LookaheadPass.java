// Stand-in for Jetpack Compose's LookaheadPassDelegate (renamed internal): a node's lookahead measure/layout; stale once its parent data changed.
package unnamed;

public class LookaheadPass {
    public boolean stale;
    public boolean measurePending;
    public boolean layoutPending;
    /** The layout state this pass belongs to. */
    public LayoutState owner;
    /** The order the parent placed this node in, in the previous and the current pass (MAX_VALUE: not placed). */
    public int prevPlaceOrder = Integer.MAX_VALUE;
    public int placeOrder = Integer.MAX_VALUE;
    public UsageState usage = UsageState.NotUsed;
    public final PassState alignmentTracker = new PassState();
    public boolean placed;
    /** The layer block and position of the last placement. */
    public Object placementBlock;
    public long placementOffset;

    /** The node's innermost coordinator, which its children are placed in. */
    public NodeCoordinator getOuterWrapper() {
        return owner.layoutNode.nodes.coordinator;
    }

    /** Marks this node placed or not; a node no longer placed takes its children with it. */
    public void markPlaced(boolean placed) {
        this.placed = placed;
        if (!placed) {
            NodeList children = owner.layoutNode.getChildren();
            for (int i = 0; i < children.size; i++) {
                LookaheadPass child = ((LayoutNode) children.content[i]).layoutState.lookaheadPass;
                if (child != null && child.placed) {
                    child.markPlaced(false);
                }
            }
        }
    }
}
