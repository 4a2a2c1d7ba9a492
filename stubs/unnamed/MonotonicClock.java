// Stand-in for Kotlin's TimeSource.Monotonic (renamed internal, MonotonicTimeSource): readings in nanoseconds from a fixed zero, as time marks.
package unnamed;

public final class MonotonicClock {
    private MonotonicClock() {
    }

    private static final long ZERO = System.nanoTime();

    public static long read() {
        return System.nanoTime() - ZERO;
    }
}
