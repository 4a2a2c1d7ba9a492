// Stand-in for Jetpack Compose's rect rounding (renamed internal): the smallest whole-pixel rect that holds a float rect.
package unnamed;

public final class RectRounding {
    private RectRounding() {
    }

    /** Left and top rounded down, right and bottom rounded up. */
    public static BoundsRect roundOut(FloatRect rect) {
        return new BoundsRect((int) Math.floor(rect.left), (int) Math.floor(rect.top), (int) Math.ceil(rect.right), (int) Math.ceil(rect.bottom));
    }
}
