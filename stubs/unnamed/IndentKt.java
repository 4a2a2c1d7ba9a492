// Stand-in for Jetpack Compose's Painter (renamed internal): something drawn into a bounded area, with an intrinsic size, which may apply an alpha itself.
package unnamed;

public abstract class IndentKt {
    public abstract long getIntrinsicSize();

    /** Draws the painter into the scope; a painter that doesn't override it (the vector painter here) draws nothing. */
    public void onDraw(DrawScope2 scope) {
    }

    /** Applies alpha while drawing; false when the painter does not, so the caller applies it. */
    public boolean setAlpha(float alpha) {
        return false;
    }

    /** Applies the colour filter while drawing; false when the painter does not, so the caller applies it. */
    public boolean setColorFilter(ColorFilter colorFilter) {
        return false;
    }
}
