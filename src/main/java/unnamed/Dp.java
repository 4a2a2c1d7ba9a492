package unnamed;

public final class Dp implements Comparable {
    public final float g;

    public Dp(float f) {
        this.g = f;
    }

    // NaN values compare as equal to each other and greater than all other values
    public static int a(float f, float f2) {
        if (!Float.isNaN(f) && !Float.isNaN(f2)) {
            return Float.compare(f, f2);
        }
        return Float.compare(f, f2);
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
     */
    public static final boolean b(float f, float f2) {
        return Float.compare(f, f2) == 0;
    }

    /**
     * 4.0 gives "4.0.dp".
     */
    public static String c(float f) {
        if (!Float.isNaN(f)) {
            return f + ".dp";
        }
        return "Dp.Unspecified";
    }

    @Override
    public final int compareTo(Object obj) {
        float f = ((Dp) obj).g;
        return a(this.g, f);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Dp) && Float.compare(this.g, ((Dp) obj).g) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.g);
    }

    @Override
    public final String toString() {
        return c(this.g);
    }
}
