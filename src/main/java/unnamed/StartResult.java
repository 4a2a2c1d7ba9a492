package unnamed;

/**
 * The outcome of an MQ (Glutec) cloud start-wear request: whether it started, the new snapshot id,
 * the status as to the login and the server's message.
 */
public final class StartResult {
    public final boolean started;
    public final String snapshotId;
    public final MqErrorType code;
    public final String message;

    public StartResult(boolean started, String snapshotId, MqErrorType code, String message) {
        this.started = started;
        this.snapshotId = snapshotId;
        this.code = code;
        this.message = message;
    }
}
