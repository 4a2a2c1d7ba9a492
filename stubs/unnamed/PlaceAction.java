// Stand-in for the placement block of a renamed Compose z-index layout modifier (renamed lambda): places the measured child at the origin, on the z-level its node (MeasuredBox) holds when placement runs.
package unnamed;

public final class PlaceAction implements ComposeLambda2 {
    public final int kind;
    public final Placeable placeable;
    /** The modifier node that measured the child; its zoomLevel is the z-level. */
    public final MeasuredBox node;

    public PlaceAction(int kind, Placeable placeable, MeasuredBox node) {
        this.kind = kind;
        this.placeable = placeable;
        this.node = node;
    }

    /** Reads the node's z-level when placing, like the real block. */
    @Override
    public Object invoke(Object placementScope) {
        ((PlacementScope) placementScope).place(placeable, 0, 0, node.zoomLevel);
        return KotlinUnit.INSTANCE;
    }
}
