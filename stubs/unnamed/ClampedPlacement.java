// Stand-in for a renamed Compose placement lambda: places the child at x kept within [minX, maxX], at the top.
package unnamed;

public final class ClampedPlacement implements ComposeLambda2 {
    public final Placeable placeable;
    public final int x;
    public final int minX;
    public final int maxX;

    public ClampedPlacement(Placeable placeable, int x, int minX, int maxX) {
        this.placeable = placeable;
        this.x = x;
        this.minX = minX;
        this.maxX = maxX;
    }

    @Override
    public Object invoke(Object placementScope) {
        ((PlacementScope) placementScope).placeRelative(placeable, Math.max(minX, Math.min(x, maxX)), 0);
        return KotlinUnit.INSTANCE;
    }
}
