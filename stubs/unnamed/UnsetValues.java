// Stand-in for Jetpack Compose's Offset.Unspecified (renamed internal): the offset whose coordinates are both NaN, packed in a long (x high 32 bits, y low), for a position not known yet.
package unnamed;

public final class UnsetValues {
    private UnsetValues() {
    }

    public static final long UNSET = ((long) Float.floatToRawIntBits(Float.NaN) << 32) | (Float.floatToRawIntBits(Float.NaN) & 0xFFFFFFFFL);
}
