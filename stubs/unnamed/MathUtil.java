// Stand-in for Compose's MathHelpers (renamed internal): float maths helpers.
package unnamed;

public final class MathUtil {
    private MathUtil() {}

    /** Cube root of a float, negative for a negative value. */
    public static float cbrt(float x) {
        return (float) Math.cbrt(x);
    }
}
