// Stand-in for a renamed Compose placement lambda: places one measured child at the origin.
package unnamed;

public class PlacementLambda implements ComposeLambda2 {
    public final Placeable placeable;
    public final int kind;

    public PlacementLambda(Placeable placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        ((PlacementScope) placementScope).placeRelative(placeable, 0, 0);
        return KotlinUnit.INSTANCE;
    }
}
