// Stand-in for Compose's Density (renamed internal): converts dp and sp to pixels with a density and a font scale.
package unnamed;

public interface DensityProvider {
    /** Pixels per dp. */
    float getDensity();

    /** The user's font scale, applied to sp. */
    float getFontScale();

    default float fontScale() {
        return getFontScale();
    }

    /** dp to pixels. */
    default float toPx(float dp) {
        return dp * getDensity();
    }

    /** dp to whole pixels; an infinite size stays "infinite" (Integer.MAX_VALUE). */
    default int roundToPx(float dp) {
        float px = toPx(dp);
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    /**
     * A packed TextUnit to pixels. The unit type sits in the high 32 bits (1L << 32 = sp) and the
     * float value in the low 32; only sp converts.
     */
    default float toPx(long textUnit) {
        if ((textUnit & 0xFF00000000L) != 0x100000000L) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        float sp = Float.intBitsToFloat((int) (textUnit & 0xFFFFFFFFL));
        return sp * getFontScale() * getDensity();
    }

    /** Pixels to a packed sp TextUnit. */
    default long toSp(float px) {
        float sp = px / (getFontScale() * getDensity());
        return 0x100000000L | (Float.floatToRawIntBits(sp) & 0xFFFFFFFFL);
    }

    /** A packed DpSize (width high, height low) to a packed pixel Size; unspecified stays unspecified. */
    default long toSize(long dpSize) {
        if (dpSize == 0x7FC000007FC00000L) return dpSize;
        float w = toPx(Float.intBitsToFloat((int) (dpSize >> 32)));
        float h = toPx(Float.intBitsToFloat((int) dpSize));
        return (long) Float.floatToRawIntBits(w) << 32 | (Float.floatToRawIntBits(h) & 0xFFFFFFFFL);
    }

    /** A packed pixel Size to a packed DpSize; unspecified stays unspecified. */
    default long toDpSize(long size) {
        if (size == 0x7FC000007FC00000L) return size;
        float w = Float.intBitsToFloat((int) (size >> 32)) / getDensity();
        float h = Float.intBitsToFloat((int) size) / getDensity();
        return (long) Float.floatToRawIntBits(w) << 32 | (Float.floatToRawIntBits(h) & 0xFFFFFFFFL);
    }
}
