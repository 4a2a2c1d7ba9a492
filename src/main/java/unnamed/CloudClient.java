package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** MQ (Glutec) cloud calls that only report whether they succeeded. */
public final class CloudClient {
    private CloudClient() {
    }

    /** POSTs form to url with the token; what is logged on success names the call (label). */
    public static CloudResult send(String url, String form, String token, String label) {
        HttpResult result = HttpClient.post(url, form, token);
        boolean success = result.code == MqErrorType.NONE;
        if (success) {
            Logger.info("MQ", label);
        }
        return new CloudResult(success, result.code, result.message);
    }

    /** value encoded for a form field (UTF-8). */
    public static String encode(String value) throws UnsupportedEncodingException {
        return URLEncoder.encode(value, "utf-8");
    }
}
