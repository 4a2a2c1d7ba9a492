// Stand-in for Jetpack Compose's Placeable.PlacementScope (renamed internal): places measured children inside a parent of known width and direction.
package unnamed;

public class PlacementScope {
    public final int parentWidth;
    public final LayoutDirection parentLayoutDirection;

    /** Pixels per dp of the measure pass that placed this scope. */
    public final float density;

    public PlacementScope(int parentWidth, LayoutDirection parentLayoutDirection, float density) {
        this.parentWidth = parentWidth;
        this.parentLayoutDirection = parentLayoutDirection;
        this.density = density;
    }

    /** dp to pixels. */
    public float toPx(float dp) {
        return dp * density;
    }

    /** dp to whole pixels, rounded (Compose's Density.roundToPx). */
    public int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    public void place(Placeable placeable, int x, int y) {
        place(placeable, x, y, 0.0f);
    }

    public void place(Placeable placeable, int x, int y, float zIndex) {
        placeable.placeAt(Placeable.packOffset(x, y), zIndex, null);
    }

    /** Places at (x, y), mirrored horizontally in a right-to-left parent. */
    public void placeRelative(Placeable placeable, int x, int y) {
        int px = parentLayoutDirection == LayoutDirection.Rtl ? parentWidth - placeable.width - x : x;
        placeable.placeAt(Placeable.packOffset(px, y), 0.0f, null);
    }

    /** placeable.place(position) with scope as the receiver: places it at position (an IntOffset packed: x high, y low). */
    public static void place(PlacementScope scope, Placeable placeable, long position) {
        placeable.placeAt(position, 0.0f, null);
    }
}
