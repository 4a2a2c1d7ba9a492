package unnamed;

/**
 * What an MQ (Glutec) cloud login gave: the token (null when none), its status and the server's
 * message.
 */
public final class LoginResult {
    public final String token;
    public final MqErrorType status;
    public final String message;

    public LoginResult(String token, MqErrorType status, String message) {
        this.token = token;
        this.status = status;
        this.message = message;
    }
}
