/*
 * Wraps one float as a dp measure. Ordering, equality and hashing all go through Float.compare and
 * Float.hashCode, so NaN equals NaN and 0.0 differs from -0.0, and equals and hashCode stay
 * consistent. NaN prints as "Dp.Unspecified".
 */
package unnamed;

public final class Dp implements Comparable {
    public final float value;

    public Dp(float f) {
        this.value = f;
    }

    // NaN values compare as equal to each other and greater than all other values
    public static int compare(float f, float f2) {
        return Float.compare(f, f2);
    }

    public static final boolean areEqual(float f, float f2) {
        return Float.compare(f, f2) == 0;
    }

    public static String toString(float f) {
        if (!Float.isNaN(f)) {
            // For example, 4.0f gives "4.0.dp".
            return f + ".dp";
        }
        return "Dp.Unspecified";
    }

    @Override
    public final int compareTo(Object obj) {
        float f = ((Dp) obj).value;
        return compare(this.value, f);
    }

    @Override
    public final boolean equals(Object obj) {
        // Float.compare is used instead of ==, so two NaN values are equal here, which matches the
        // NaN handling in toString.
        return (obj instanceof Dp) && Float.compare(this.value, ((Dp) obj).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return toString(this.value);
    }
}
