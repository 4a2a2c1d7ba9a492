// Stand-in for Compose ui's NodeCoordinator (renamed internal): one layer of a layout node's modifier chain, linked to the coordinator that wraps it; no graphics layers or draw modifiers are kept here, so nothing is drawn or invalidated.
package unnamed;

public class NodeCoordinator extends LookaheadMarker {
    /** The layout node this coordinator belongs to. */
    public LayoutNode layoutNode;

    public NodeCoordinator() {
    }

    public NodeCoordinator(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    /** The lookahead side of this coordinator, present only under a lookahead scope. */
    public LookaheadMarker lookaheadDelegate;

    public LookaheadMarker getMod() {
        return lookaheadDelegate;
    }

    /** The measured size (an IntSize packed in a long: width high, height low). */
    public long size;

    /** The coordinator that wraps this one (outer side of the chain), or null. */
    public NodeCoordinator wrappedBy;
    /** The canvas and parent layer of the draw pass in progress (set by the draw block's caller). */
    public Canvas drawBlockCanvas;
    public Object drawBlockParentLayer;

    /** Invalidates the layer this coordinator draws into: with no layer of its own, the wrapping coordinator's. */
    public void invalidateLayer() {
        if (wrappedBy != null) {
            wrappedBy.invalidateLayer();
        }
    }

    /** Draws this coordinator's draw modifiers on the canvas; the stand-in keeps none, so nothing is drawn. */
    public void drawContainedDrawModifiers(Canvas canvas, Object parentLayer) {
    }
}
