// Stand-in for the placement block of a renamed Compose z-index layout modifier (renamed lambda): places the measured child at the origin, on the z-level its node holds when placement runs.
package unnamed;

public final class PlaceAction implements ComposeLambda2 {
    public final int kind;
    public final Placeable placeable;
    /** The modifier node that measured the child; its public float zoomLevel is the z-level. */
    public final Object node;

    public PlaceAction(int kind, Placeable placeable, Object node) {
        this.kind = kind;
        this.placeable = placeable;
        this.node = node;
    }

    @Override
    public Object invoke(Object placementScope) {
        ((PlacementScope) placementScope).place(placeable, 0, 0, zLevel());
        return KotlinUnit.INSTANCE;
    }

    /** The node's current z-level (read when placing, like the real block); 0 for a node without one. */
    private float zLevel() {
        try {
            return node.getClass().getField("zoomLevel").getFloat(node);
        } catch (ReflectiveOperationException e) {
            return 0.0f;
        }
    }
}
