/*
 * Holds retry counters and derives millisecond delays from them.
 */
package unnamed;

public final class RetryBackoff {
    public int callCount;
    public int failureCount;
    public int retryCount;
    public boolean exhausted;

    public final long connectDelayMs() {
        // Grows by 10 s per recorded failure, with failures counted up to 5: 0 failures give 55 s,
        // 2 give 75 s, and the 75 s cap applies from there on.
        long delay = 55000L + (10000L * GlucoseUiHelpers.coerceInRange(this.failureCount, 0, 5));
        return delay > 75000L ? 75000L : delay;
    }

    /**
     * Doubles from 2 s on each call, giving 2, 4, 8, 16 and 32 s; the sixth call returns null and
     * marks the backoff exhausted.
     */
    public final Long nextRetryDelay() {
        int attempt = this.retryCount;
        this.retryCount = attempt + 1;

        if (this.retryCount > 5) {
            this.exhausted = true;
            return null;
        }

        long baseDelay = 2000L * (1L << (attempt > 5 ? 5 : attempt));
        return baseDelay > 60000L ? 60000L : baseDelay;
    }

    public final long firstDelay() {
        // Only the first call scales with failures, at 2.5 s plus 0.4 s per failure up to 5, so 3
        // failures give 3.7 s; every later call returns 5 s.
        int count = this.callCount;
        this.callCount = count + 1;

        if (count == 0) {
            long delay = 2500L + (400L * GlucoseUiHelpers.coerceInRange(this.failureCount, 0, 5));
            return delay > 5000L ? 5000L : delay;
        }

        return 5000L;
    }
}
