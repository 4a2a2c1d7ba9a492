/*
 * Stores a two-dimensional offset in one long: the raw bits of the x float fill the high 32 bits
 * and those of y the low 32. Each static helper unpacks both halves with Float.intBitsToFloat,
 * works on each axis separately, and packs the result again with floatToRawIntBits. The class
 * itself wraps the long only for equality, hashing and the string form.
 */
package unnamed;

public final class Offset {

    public final long packedValue;

    public Offset(long j) {
        this.packedValue = j;
    }

    /**
     * Keeps x when bit 0 of i is set and y when bit 1 is set, and the other coordinate becomes 0;
     * for example, i = 1 keeps x and sets y to 0, and i = 3 keeps both.
     */
    public static long copy(long j, int i) {
        float x = 0.0f;
        if ((i & 1) != 0) {
            x = Float.intBitsToFloat((int) (j >> 32));
        }
        float y = 0.0f;
        if ((i & 2) != 0) {
            y = Float.intBitsToFloat((int) (j & 0xFFFFFFFFL));
        }
        // The mask on y is needed because a negative raw int would sign-extend and overwrite the x
        // bits.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static final long divideBy(float f, long j) {
        // Dividing by 0 gives infinity or NaN for each coordinate rather than an exception.
        float x = Float.intBitsToFloat((int) (j >> 32)) / f;
        float y = Float.intBitsToFloat((int) (j & 0xFFFFFFFFL)) / f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /**
     * Compares raw bits, so 0.0 and -0.0 differ, while two identical NaN bit patterns count as
     * equal.
     */
    public static final boolean isEqualTo(long j, long j2) {
        return j == j2;
    }

    public static final float getDistance(long j) {
        float x = Float.intBitsToFloat((int) (j >> 32));
        float y = Float.intBitsToFloat((int) (j & 0xFFFFFFFFL));
        // Euclidean length; for example, x = 3 and y = 4 give 5.
        return (float) Math.sqrt((double) ((y * y) + (x * x)));
    }

    public static final long minus(long j, long j2) {
        float x = Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32));
        float y = Float.intBitsToFloat((int) (j & 0xFFFFFFFFL)) - Float.intBitsToFloat((int) (j2 & 0xFFFFFFFFL));
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static final long plus(long j, long j2) {
        float x = Float.intBitsToFloat((int) (j2 >> 32)) + Float.intBitsToFloat((int) (j >> 32));
        float y = Float.intBitsToFloat((int) (j2 & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (j & 0xFFFFFFFFL));
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static final long timesScalar(float f, long j) {
        float x = Float.intBitsToFloat((int) (j >> 32)) * f;
        float y = Float.intBitsToFloat((int) (j & 0xFFFFFFFFL)) * f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static String toDisplayString(long j) {
        String str = "Offset.Unspecified";
        // Both coordinates NaN marks the unspecified offset.
        if ((9223372034707292159L & j) != 9205357640488583168L) {
            StringBuilder append = new StringBuilder("Offset(")
                    .append(ObjectsUtil.formatFloat(Float.intBitsToFloat((int) (j >> 32))))
                    .append(", ");
            append.append(
                                    ObjectsUtil.formatFloat(
                                            Float.intBitsToFloat(
                                                    (int) (j & 0xFFFFFFFFL))))
                            .append(')');
            str = append.toString();
        }
        return str;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Offset)) {
            // Compares packed bits, the same as isEqualTo.
            return this.packedValue == ((Offset) obj).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toDisplayString(this.packedValue);
    }
}
