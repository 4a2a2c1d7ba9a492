// Stand-in for Jetpack Compose's TransformOrigin (renamed internal value class): the pivot of a graphics layer's scale and rotation, as fractions of its width and height packed in a long (x high 32 bits, y low).
package unnamed;

public final class TimeOffset {
    /** The centre (0.5, 0.5). */
    public static final long DEFAULT = ((long) Float.floatToRawIntBits(0.5F) << 32) | (Float.floatToRawIntBits(0.5F) & 0xFFFFFFFFL);

    public static final TimeOffset Center = new TimeOffset(DEFAULT);

    public final long packedValue;

    public TimeOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public float getPivotFractionX() {
        return Float.intBitsToFloat((int) (packedValue >>> 32));
    }

    public float getPivotFractionY() {
        return Float.intBitsToFloat((int) packedValue);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeOffset && ((TimeOffset) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "TransformOrigin(packedValue=" + packedValue + ')';
    }
}
