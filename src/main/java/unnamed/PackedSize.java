/*
 * Wraps a long that stores two float bit patterns, width in the high 32 bits and height in the low
 * 32. The static methods read the raw long directly, so callers can use them without creating a
 * wrapper. equals and hashCode compare the raw bits, so 0.0 and -0.0 are different sizes.
 */
package unnamed;

public final class PackedSize {

    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean valuesEqual(long first, long second) {
        return first == second;
    }

    public static final float minDimension(long sizeFloat) {
        // Masking with Integer.MAX_VALUE clears each sign bit, so the minimum is taken over
        // absolute values. Width -3 and height 2 give 2.
        float width = Float.intBitsToFloat((int) (sizeFloat >> 32) & Integer.MAX_VALUE);
        float height = Float.intBitsToFloat((int) (sizeFloat & Integer.MAX_VALUE));
        return Math.min(width, height);
    }

    public static final boolean isEmptyOrUnspecified(long sizeFloat) {
        float width = Float.intBitsToFloat((int) (sizeFloat >> 32));
        float height = Float.intBitsToFloat((int) (sizeFloat & 0xFFFFFFFF));
        // The non-short-circuit | evaluates all three tests. A NaN dimension fails its <= 0 test,
        // so NaN alone does not make the size empty.
        return (width <= 0.0f) | (height <= 0.0f) | (sizeFloat == 9205357640488583168L);
    }

    public static String describe(long sizeFloat) {
        // This packed value marks an unspecified size.
        if (sizeFloat == 9205357640488583168L) {
            return "Size.Unspecified";
        } else {
            float width = Float.intBitsToFloat((int) (sizeFloat >> 32));
            float height = Float.intBitsToFloat((int) (sizeFloat & 0xFFFFFFFF));
            String widthStr = ObjectsUtil.formatFloat(width);
            String heightStr = ObjectsUtil.formatFloat(height);
            // Each dimension is formatted by ObjectsUtil.formatFloat and wrapped as Size(width,
            // height).
            return StringHelpers.concatFiveStrings("Size(", widthStr, ", ", heightStr, ")");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PackedSize) {
            long otherValue = ((PackedSize) other).packedValue;
            return this.packedValue == otherValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }
}
