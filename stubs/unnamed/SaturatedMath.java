// Stand-in for Kotlin's saturating time-mark arithmetic (renamed internal, kotlin.time.LongSaturatedMath): differences of monotonic readings in nanoseconds, where Long.MAX_VALUE and MIN_VALUE stand for infinitely late and early marks.
package unnamed;

public final class SaturatedMath {
    private SaturatedMath() {
    }

    /** The infinite duration of value's sign. */
    public static long infinityOf(long value) {
        return value < 0 ? DurationMath.NEG_INFINITE : DurationMath.INFINITE;
    }

    /** The duration from origin2 to origin1 (nanoseconds), saturated at the infinite durations. */
    public static long difference(long origin1, long origin2) {
        if ((origin2 - 1 | 1) == Long.MAX_VALUE) {
            return origin1 == origin2 ? 0L : DurationMath.negate(infinityOf(origin2));
        }
        if ((origin1 - 1 | 1) == Long.MAX_VALUE) {
            return infinityOf(origin1);
        }
        long result = origin1 - origin2;
        if (((result ^ origin1) & ~(result ^ origin2)) < 0) {
            // Overflow: the difference does not fit in nanoseconds, so it is taken in milliseconds.
            long millis = origin1 / DurationMath.NANOS_IN_MILLIS - origin2 / DurationMath.NANOS_IN_MILLIS;
            millis = Math.max(-DurationMath.MAX_MILLIS, Math.min(DurationMath.MAX_MILLIS, millis));
            return (millis << 1) + 1;
        }
        return DurationMath.ofNanos(result);
    }
}
