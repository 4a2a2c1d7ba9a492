// Stand-in for Jetpack Compose's TextDecoration (renamed internal): lines drawn with text, as a mask (1 underline, 2 line-through); none is 0.
package unnamed;

public final class DecorationSpec {
    public static final DecorationSpec none = new DecorationSpec(0);

    public final int mask;

    public DecorationSpec(int mask) {
        this.mask = mask;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DecorationSpec && ((DecorationSpec) other).mask == mask;
    }

    @Override
    public int hashCode() {
        return mask;
    }
}
