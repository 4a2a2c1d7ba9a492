package unnamed;

/**
 * The answer of an MQ (Glutec) cloud call that only reports success: whether it succeeded, its
 * status as to the login and the server's message.
 */
public final class CloudResult {
    public final boolean success;
    public final MqErrorType status;
    public final String message;

    public CloudResult(boolean success, MqErrorType status, String message) {
        this.success = success;
        this.status = status;
        this.message = message;
    }
}
