package unnamed;

import org.json.JSONObject;

/**
 * Reads the answers of the VK API: the access token of a redirect URL or parameter string
 * (its "access_token" parameter, after '#' or '?'), and the message of an error body (the
 * "error_msg" of its "error" object); null where there is none.
 */
public final class VkErrorParser {
    public static final VkErrorParser INSTANCE = new VkErrorParser();

    public static String parseToken(String payload) {
        int start = Math.max(payload.indexOf('#'), payload.indexOf('?'));
        String query = start >= 0 ? payload.substring(start + 1) : payload;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals("access_token")) {
                String token = pair.substring(eq + 1);
                return token.isEmpty() ? null : token;
            }
        }
        return null;
    }

    public static String parseMessage(String payload) {
        try {
            JSONObject error = new JSONObject(payload).optJSONObject("error");
            if (error == null) {
                return null;
            }
            String message = error.optString("error_msg", "");
            return message.isEmpty() ? null : message;
        } catch (Throwable e) {
            return null;
        }
    }
}
