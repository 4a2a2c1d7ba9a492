// Stand-in for Kotlin's kotlin.time.Duration operations (renamed internal, value class): a duration packed in a long, the value shifted left by one with bit 0 set for milliseconds and clear for nanoseconds.
package unnamed;

public final class DurationMath {
    private DurationMath() {
    }

    static final long NANOS_IN_MILLIS = 1000000L;
    static final long MAX_NANOS = Long.MAX_VALUE / 2 / NANOS_IN_MILLIS * NANOS_IN_MILLIS - 1;
    static final long MAX_MILLIS = Long.MAX_VALUE / 2;
    /** Duration.INFINITE and its negative. */
    static final long INFINITE = (MAX_MILLIS << 1) + 1;
    static final long NEG_INFINITE = (-MAX_MILLIS << 1) + 1;

    /** Duration.inWholeMilliseconds: infinite durations give Long.MAX_VALUE or MIN_VALUE. */
    public static long toWholeMillis(long duration) {
        if (duration == INFINITE) {
            return Long.MAX_VALUE;
        }
        if (duration == NEG_INFINITE) {
            return Long.MIN_VALUE;
        }
        long value = duration >> 1;
        return (duration & 1) == 1 ? value : value / NANOS_IN_MILLIS;
    }

    /** Duration.unaryMinus. */
    public static long negate(long duration) {
        return ((-(duration >> 1)) << 1) + (duration & 1);
    }

    /** A number of nanoseconds as a duration (in milliseconds when beyond the nanosecond range, then at most infinite). */
    static long ofNanos(long nanos) {
        if (nanos >= -MAX_NANOS && nanos <= MAX_NANOS) {
            return nanos << 1;
        }
        long millis = Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, nanos / NANOS_IN_MILLIS));
        return (millis << 1) + 1;
    }
}
