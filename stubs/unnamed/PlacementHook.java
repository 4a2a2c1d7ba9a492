// Stand-in for a renamed Compose placement lambda of a layout modifier: places the measured child at the origin (the same block as PlacementLambda).
package unnamed;

public final class PlacementHook extends PlacementLambda {
    public PlacementHook(Placeable placeable, int kind) {
        super(placeable, kind);
    }
}
