package unnamed;

import org.json.JSONObject;

/**
 * The answer of one MQ (Glutec) cloud request: its status as to the login, the server's message
 * and the JSON body (null when there was none or it did not parse).
 */
public final class HttpResult {
    public final MqErrorType code;
    public final String message;
    public final JSONObject json;

    public HttpResult(MqErrorType code, String message, JSONObject json) {
        this.code = code;
        this.message = message;
        this.json = json;
    }
}
