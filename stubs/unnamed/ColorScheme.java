// Stand-in for Jetpack Compose's BiasAlignment.Horizontal (renamed internal): places content along a row's width by a bias from -1 (start) to 1 (end), mirrored for right-to-left.
package unnamed;

public final class ColorScheme {
    public final float bias;

    public ColorScheme(float bias) {
        this.bias = bias;
    }

    /** The offset of content of the given size inside space. */
    public int align(int size, int space, LayoutDirection layoutDirection) {
        float half = (space - size) / 2.0F;
        float resolvedBias = layoutDirection == LayoutDirection.Ltr ? bias : -bias;
        return Math.round(half * (1.0F + resolvedBias));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorScheme && Float.compare(bias, ((ColorScheme) other).bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Horizontal(bias=" + bias + ")";
    }
}
