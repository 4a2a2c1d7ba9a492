// Stand-in for Jetpack Compose's BiasAlignment.Vertical (renamed internal): places content along a row's height by a bias from -1 (top) to 1 (bottom).
package unnamed;

public final class Alignment {
    public final float bias;

    public Alignment(float bias) {
        this.bias = bias;
    }

    /** The offset of content of the given size inside space. */
    public int align(int size, int space) {
        return Math.round((space - size) / 2.0F * (1.0F + bias));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Alignment && Float.compare(bias, ((Alignment) other).bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Vertical(bias=" + bias + ")";
    }
}
