// Stand-in for Jetpack Compose's NodeCoordinator graphics-layer part (renamed internal): the shape, clip and outline bounds last applied to a node's layer.
package unnamed;

public final class LayerCoordinator {
    /** The one layer scope that every coordinator's graphics-layer block fills in turn. */
    public static final LayerScope sharedScope = new LayerScope();

    public final LayoutNode layoutNode;
    public Object lastShape;
    public boolean lastClip;
    public FloatRect outlineBounds = FloatRect.ZERO;
    public FloatRect roundedBounds = FloatRect.ZERO;
    public boolean layerInitialized;

    public LayerCoordinator(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }
}
