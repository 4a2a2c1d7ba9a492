// Stand-in for Kotlin's kotlin.time.Duration (renamed internal): a duration as its raw long (value << 1, low bit 0 for nanoseconds, 1 for milliseconds), its infinite values, sum and negation.
package unnamed;

public final class Duration2 {
    private Duration2() {
    }

    private static final long MAX_NANOS = 4611686018426999999L;
    private static final long MAX_MILLIS = 4611686018427387903L;
    private static final long MAX_NANOS_IN_MILLIS = MAX_NANOS / 1000000L;

    public static final DurationCompanion companion = new DurationCompanion();
    /** Duration.INFINITE: MAX_MILLIS in milliseconds. */
    public static final long infinite = (MAX_MILLIS << 1) + 1L;
    /** -Duration.INFINITE. */
    public static final long negativeInfinite = (-MAX_MILLIS << 1) + 1L;

    private static long nanos(long value) {
        return value << 1;
    }

    private static long millis(long value) {
        return (value << 1) + 1L;
    }

    private static boolean isInfinite(long raw) {
        return raw == infinite || raw == negativeInfinite;
    }

    private static long nanosNormalized(long nanos) {
        return -MAX_NANOS <= nanos && nanos <= MAX_NANOS ? nanos(nanos) : millis(nanos / 1000000L);
    }

    private static long millisNormalized(long millis) {
        if (-MAX_NANOS_IN_MILLIS <= millis && millis <= MAX_NANOS_IN_MILLIS) {
            return nanos(millis * 1000000L);
        }
        return millis(Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, millis)));
    }

    private static long addMixed(long thisMillis, long otherNanos) {
        long otherMillis = otherNanos / 1000000L;
        long resultMillis = thisMillis + otherMillis;
        if (-MAX_NANOS_IN_MILLIS <= resultMillis && resultMillis <= MAX_NANOS_IN_MILLIS) {
            long remainder = otherNanos - otherMillis * 1000000L;
            return nanos(resultMillis * 1000000L + remainder);
        }
        return millis(Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, resultMillis)));
    }

    /** a + b; infinite durations of different signs have no sum. */
    public static long plus(long a, long b) {
        if (isInfinite(a)) {
            if (!isInfinite(b) || (a ^ b) >= 0L) {
                return a;
            }
            throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
        }
        if (isInfinite(b)) {
            return b;
        }
        long aValue = a >> 1;
        long bValue = b >> 1;
        boolean aMillis = (a & 1L) == 1L;
        boolean bMillis = (b & 1L) == 1L;
        if (aMillis == bMillis) {
            return aMillis ? millisNormalized(aValue + bValue) : nanosNormalized(aValue + bValue);
        }
        return aMillis ? addMixed(aValue, bValue) : addMixed(bValue, aValue);
    }

    /** -d, in the same unit. */
    public static long negate(long raw) {
        return ((-(raw >> 1)) << 1) + (raw & 1L);
    }
}
