// Stand-in for Jetpack Compose's span-style defaults (renamed internal, TextStyle.resolveDefaults): black text, 14.sp font size, 0.sp letter spacing, transparent background (packed colours and text units).
package unnamed;

public final class SpanDefaults {
    private SpanDefaults() {
    }

    /** TextForegroundStyle of Color.Black (ARGB 0xFF000000 in the high 32 bits), alpha 1. */
    public static final ForegroundStyle foreground = new ForegroundStyle(0xFF000000L << 32, null, 1.0f);
    /** 14.sp: unit type Sp (0x1_0000_0000) with the bits of 14f. */
    public static final long fontSize = 0x100000000L | (Float.floatToRawIntBits(14.0f) & 0xFFFFFFFFL);
    /** 0.sp. */
    public static final long letterSpacing = 0x100000000L;
    /** Color.Transparent. */
    public static final long background = 0L;
}
