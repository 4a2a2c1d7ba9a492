// Stand-in for Jetpack Compose's BlendModeColorFilter (renamed internal): tints with one colour (a packed Compose colour) in a blend mode (5 SrcIn, Compose's numbering).
package unnamed;

/**
 * Tints with one colour by turning the packed colour into an ARGB int and the blend number into a
 * Porter-Duff mode, numbers outside 0 to 14 becoming SRC_IN; equality compares colour and mode.
 */
public final class TintFilter extends ColorFilter {
    public final long color;
    public final int blendMode;

    public TintFilter(long color, int blendMode) {
        super(new android.graphics.PorterDuffColorFilter(android.graphics.Color.argb(ColorFormatter.alpha(color),
                ColorFormatter.red(color), ColorFormatter.green(color), ColorFormatter.blue(color)), porterDuff(blendMode)));
        this.color = color;
        this.blendMode = blendMode;
    }

    /** Compose's blend mode numbers for the Porter-Duff modes (0 Clear, 1 Src, 2 Dst, 3 SrcOver, 4 DstOver, 5 SrcIn...). */
    private static android.graphics.PorterDuff.Mode porterDuff(int blendMode) {
        android.graphics.PorterDuff.Mode[] modes = {android.graphics.PorterDuff.Mode.CLEAR, android.graphics.PorterDuff.Mode.SRC,
                android.graphics.PorterDuff.Mode.DST, android.graphics.PorterDuff.Mode.SRC_OVER, android.graphics.PorterDuff.Mode.DST_OVER,
                android.graphics.PorterDuff.Mode.SRC_IN, android.graphics.PorterDuff.Mode.DST_IN, android.graphics.PorterDuff.Mode.SRC_OUT,
                android.graphics.PorterDuff.Mode.DST_OUT, android.graphics.PorterDuff.Mode.SRC_ATOP, android.graphics.PorterDuff.Mode.DST_ATOP,
                android.graphics.PorterDuff.Mode.XOR, android.graphics.PorterDuff.Mode.ADD, android.graphics.PorterDuff.Mode.MULTIPLY,
                android.graphics.PorterDuff.Mode.SCREEN};
        return blendMode >= 0 && blendMode < modes.length ? modes[blendMode] : android.graphics.PorterDuff.Mode.SRC_IN;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TintFilter && ((TintFilter) other).color == color && ((TintFilter) other).blendMode == blendMode;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color) * 31 + blendMode;
    }
}
