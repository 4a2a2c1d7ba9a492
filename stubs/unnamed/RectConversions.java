// Stand-in for Jetpack Compose's Rect.roundToIntRect (renamed internal): a float rectangle rounded to whole pixels.
package unnamed;

public final class RectConversions {
    private RectConversions() {
    }

    public static BoundsRect toBounds(FloatRect rect) {
        return new BoundsRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }
}
