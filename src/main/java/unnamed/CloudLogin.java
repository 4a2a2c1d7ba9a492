package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** Logs in to the MQ (Glutec) cloud with phone and password for a new token. */
public final class CloudLogin {
    private CloudLogin() {
    }

    /**
     * POSTs phone and password to the login endpoint; the token is the "token" of the answer's
     * result (null when the login failed).
     */
    public static LoginResult login(Context context, LoginRequest request, ApiEndpoints endpoints) throws java.io.UnsupportedEncodingException {
        HttpResult result = HttpClient.post(endpoints.loginWithPhoneAndPassword,
                "phone=" + CloudClient.encode(request.phone) + "&password=" + CloudClient.encode(request.password), null);
        JSONObject answer = result.json != null ? result.json.optJSONObject("result") : null;
        String token = answer != null ? answer.optString("token", null) : null;
        return new LoginResult(token, result.code, result.message);
    }
}
