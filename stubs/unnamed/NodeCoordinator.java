// Stand-in for Compose ui's NodeCoordinator (renamed internal): one layer of a layout node's modifier chain, linked to the coordinator that wraps it; no real measuring or drawing, draws and layer invalidations are only counted.
package unnamed;

public class NodeCoordinator {
    /** The coordinator that wraps this one (outer side of the chain), or null. */
    public NodeCoordinator wrappedBy;
    /** The canvas and parent layer of the draw pass in progress (set by the draw block's caller). */
    public Canvas drawBlockCanvas;
    public Object drawBlockParentLayer;
    /** This coordinator's own graphics layer, or null when it draws into its parent's. */
    public Object layer;
    /** How many times this coordinator's layer was invalidated, and how many draw passes ran. */
    public int layerInvalidations;
    public int drawPasses;
    public Canvas lastCanvas;

    /** Invalidates this coordinator's layer; without one, the wrapping coordinator's. */
    public void invalidateLayer() {
        if (layer != null) {
            layerInvalidations++;
        } else if (wrappedBy != null) {
            wrappedBy.invalidateLayer();
        }
    }

    /** Draws this coordinator's draw modifiers on the canvas (the stand-in only records the pass). */
    public void drawContainedDrawModifiers(Canvas canvas, Object parentLayer) {
        drawPasses++;
        lastCanvas = canvas;
    }
}
