package unnamed;

/**
 * The outcome of an MQ (Glutec) cloud continue-wear sync: whether the account was already
 * monitoring, whether it synced, the status as to the login and the server's message.
 */
public final class SyncOutcome {
    public final boolean monitoring;
    public final boolean synced;
    public final MqErrorType code;
    public final String message;

    public SyncOutcome(boolean monitoring, boolean synced, MqErrorType code, String message) {
        this.monitoring = monitoring;
        this.synced = synced;
        this.code = code;
        this.message = message;
    }
}
