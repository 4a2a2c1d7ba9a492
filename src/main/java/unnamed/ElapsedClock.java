/*
 * Measures the nanoseconds elapsed since this class was initialized, using a monotonic start
 * stamp.
 */
package unnamed;

public abstract class ElapsedClock {
    public static final long startNanos = System.nanoTime();

    public static long elapsedNanos() {
        return System.nanoTime() - startNanos;
    }
}
