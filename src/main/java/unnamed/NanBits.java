/*
 * Holds a zero constant and a long whose upper and lower 32 bits both carry Float.NaN's raw bits.
 */
package unnamed;

public abstract class NanBits {
    public static final int ZERO_VALUE = 0;
    public static final long NAN_PAIR_BITS;

    static {
        // Обе половины содержат исходные биты Float.NaN
        int nanBits = Float.floatToRawIntBits(Float.NaN);
        NAN_PAIR_BITS = ((long)nanBits << 32) | (nanBits & 0xffffffffL);
    }
}
