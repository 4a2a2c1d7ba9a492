// Stand-in for Jetpack Compose's TextUnit helpers (renamed internal): a packed TextUnit holds its unit type in bits 32-39 (0 unspecified, 1 sp, 2 em) and its float value in the low 32 bits.
package unnamed;

public final class TextUnitUtils {
    /** TextUnit.Unspecified: no unit, value NaN. */
    public static final long UNSPECIFIED = 0x7FC00000L;
    /** The unit types in the order of their type bits. */
    public static final TextUnitPart[] parts = TextUnitPart.values();

    private TextUnitUtils() {
    }

    /** The unit type bits of a packed TextUnit (1L << 32 sp, 2L << 32 em). */
    public static long unitType(long textUnit) {
        return textUnit & 0xFF00000000L;
    }

    /** The float value of a packed TextUnit. */
    public static float value(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }

    public static boolean unitEquals(long a, long b) {
        return a == b;
    }

    /** "14.0.sp", "1.5.em" or "Unspecified". */
    public static String toUnitString(long textUnit) {
        long type = unitType(textUnit);
        if (type == 0x100000000L) {
            return value(textUnit) + ".sp";
        }
        if (type == 0x200000000L) {
            return value(textUnit) + ".em";
        }
        return "Unspecified";
    }
}
