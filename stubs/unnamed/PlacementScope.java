// Stand-in for Jetpack Compose's Placeable.PlacementScope (renamed internal): places measured children inside a parent of known width and direction.
package unnamed;

public class PlacementScope {
    public final int parentWidth;
    public final LayoutDirection parentLayoutDirection;

    public PlacementScope(int parentWidth, LayoutDirection parentLayoutDirection) {
        this.parentWidth = parentWidth;
        this.parentLayoutDirection = parentLayoutDirection;
    }

    public void place(Placeable placeable, int x, int y) {
        place(placeable, x, y, 0.0f);
    }

    public void place(Placeable placeable, int x, int y, float zIndex) {
        placeable.placeAt(Placeable.packOffset(x, y), zIndex, null);
    }

    /** Places at (x, y), mirrored horizontally in a right-to-left parent. */
    public void placeRelative(Placeable placeable, int x, int y) {
        placeRelative(placeable, x, y, 0.0f);
    }

    public void placeRelative(Placeable placeable, int x, int y, float zIndex) {
        int px = parentLayoutDirection == LayoutDirection.Rtl ? parentWidth - placeable.width - x : x;
        placeable.placeAt(Placeable.packOffset(px, y), zIndex, null);
    }

    public void placeWithLayer(Placeable placeable, int x, int y, float zIndex, ComposeLambda2 layerBlock) {
        placeable.placeAt(Placeable.packOffset(x, y), zIndex, layerBlock);
    }
}
