// Stand-in for Compose's MathHelpers (renamed internal): float maths helpers.
package unnamed;

public final class MathUtil {
    private MathUtil() {}

    /** Cube root of a float, negative for a negative value. */
    public static float cbrt(float x) {
        return (float) Math.cbrt(x);
    }

    /** The ints from start to endInclusive (Kotlin's start..end). */
    public static StepRange rangeOf(int start, int endInclusive) {
        return new StepRange(start, endInclusive, 1);
    }

    /** range walked by step, in range's direction (Kotlin's range step n). */
    public static StepRange stepOf(int step, StepRange range) {
        if (step <= 0) throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        return new StepRange(range.first, range.last, range.step > 0 ? step : -step);
    }

    /** value limited to min..max. */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
