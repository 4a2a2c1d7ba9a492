// Stand-in for Jetpack Compose's BiasAlignment (renamed internal): places content inside space by a horizontal and a vertical bias, each from -1 to 1 (horizontal mirrored for right-to-left).
package unnamed;

public final class Offset2 {
    public final float horizontalBias;
    public final float verticalBias;

    public Offset2(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /**
     * size and space are packed sizes (width in the high 32 bits, height in the low); the result is
     * the content's packed offset (x high, y low).
     */
    public long align(long size, long space, LayoutDirection layoutDirection) {
        float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2.0F;
        float centerY = ((int) space - (int) size) / 2.0F;
        float bias = layoutDirection == LayoutDirection.Ltr ? horizontalBias : -horizontalBias;
        int x = Math.round(centerX * (1.0F + bias));
        int y = Math.round(centerY * (1.0F + verticalBias));
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Offset2 && Float.compare(horizontalBias, ((Offset2) other).horizontalBias) == 0
                && Float.compare(verticalBias, ((Offset2) other).verticalBias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }

    @Override
    public String toString() {
        return "BiasAlignment(horizontalBias=" + horizontalBias + ", verticalBias=" + verticalBias + ")";
    }
}
