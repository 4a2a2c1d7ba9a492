package unnamed;

/**
 * The AiDex driver's connection attempts: how many failed in a row (retryCount), whether the
 * sensor is followed by its broadcasts only, and the delays that follow from the count.
 */
public final class AiDexAuthState {
    public volatile int retryCount;
    public volatile boolean broadcastOnly;

    /** The wait before reconnecting: 2500 ms plus 400 ms per failed attempt (0 to 5 counted), at most 5000 ms, as PendingAction's reconnect. */
    public long recoveryDelayMillis() {
        long delay = GlucoseUiHelpers.coerceInRange(this.retryCount, 0, 5) * 400L + 2500L;
        return delay > 5000L ? 5000L : delay;
    }

    /** How long a connect attempt may stay connecting: the setup-stall limit of an unbonded link (25000 ms). */
    public long connectTimeoutMillis() {
        return 25000L;
    }
}
