package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Requests to the MQ (Glutec) cloud API, a jeecg-boot server: form-encoded POSTs that carry the
 * login token in the X-Access-Token header and answer JSON ({success, code, message, result}).
 */
public final class HttpClient {
    private HttpClient() {
    }

    /**
     * POSTs form (already URL-encoded) to url. The status is AUTH_EXPIRED when the server refuses
     * the token (HTTP 401, or code 401 in the answer), NONE when the answer reports success, else
     * ERROR; the message is the server's, or the failure's.
     */
    public static HttpResult post(String url, String form, String token) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(30000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            if (token != null && token.length() > 0) {
                connection.setRequestProperty("X-Access-Token", token);
            }
            OutputStream out = connection.getOutputStream();
            try {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            } finally {
                out.close();
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String body = in != null ? readAll(in) : "";
            JSONObject json = null;
            try {
                json = body.length() > 0 ? new JSONObject(body) : null;
            } catch (Exception notJson) {
            }
            String message = json != null ? json.optString("message", null) : null;
            if (message == null) {
                message = "HTTP " + status;
            }
            int code = json != null ? json.optInt("code", status) : status;
            MqErrorType type;
            if (status == 401 || code == 401) {
                type = MqErrorType.AUTH_EXPIRED;
            } else if (status >= 200 && status < 300 && json != null && json.optBoolean("success", code == 200)) {
                type = MqErrorType.NONE;
            } else {
                type = MqErrorType.ERROR;
            }
            return new HttpResult(type, message, json);
        } catch (Exception e) {
            return new HttpResult(MqErrorType.ERROR, String.valueOf(e.getMessage()), null);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String readAll(InputStream in) throws java.io.IOException {
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) > 0) {
                buffer.write(chunk, 0, n);
            }
            return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }
}
