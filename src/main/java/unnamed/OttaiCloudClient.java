// Stand-in for the Ottai cloud (a server not rebuilt, its requests stated nowhere): each call POSTs its arguments to the API base URL the app keeps.
package unnamed;

import android.content.Context;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import tk.gardetor.Applic;

/**
 * The Ottai cloud client (its /cgmAuth/verify, bind and unbind calls). Its requests, keys and hosts
 * are not in this project: the stand-in POSTs each call's arguments as a form (HttpClient.post) to
 * the API base URL the app keeps (SensorPrefs.apiBaseUrl) plus /cgmAuth/verify, /bindV3 or
 * /unbind, and reads the answer's "result" object by the names of the fields it fills; keyA comes
 * as the server sends it (no cipher).
 */
public final class OttaiCloudClient {
    public static final OttaiCloudClient INSTANCE = new OttaiCloudClient();
    /** The outcome of the last bind request (its server message); null while no bind has answered. */
    public static volatile BindResult lastBindResult;

    private OttaiCloudClient() {
    }

    public AuthResult verify(Applic app, String deviceId, String secret, String token) {
        JSONObject result = result(post(app, "/cgmAuth/verify", "deviceId", deviceId, "secret", secret, "token", token));
        return new AuthResult(result.optString("id"), result.optString("key"));
    }

    /** Binds the sensor (serial keyHex) with its bind code; the device's record, its keyA still encrypted. */
    public DeviceResp bindV3(Applic app, String keyHex, String bindCode) {
        HttpResult answer = post(app, "/bindV3", "keyHex", keyHex, "bindCode", bindCode);
        lastBindResult = new BindResult(answer.message);
        JSONObject r = result(answer);
        return new DeviceResp(r.optString("mac"), r.optString("keyA"), r.optString("method"), r.optString("coefficient"), r.optLong("produceTime"),
                r.optLong("methodUpdateTime"), r.optLong("coeffUpdateTime"), r.optLong("activeTime"), r.optLong("activeExpireTime"),
                r.optLong("preheatPeriodTime"), r.optLong("retainTime"), r.optString("deviceVersion"), r.optInt("deviceId"));
    }

    /** The sensor's materials from the bind answer; the stand-in's keyA is not encrypted, so it is taken as it is. */
    public static SensorInfo2 decryptMaterials(Applic app, String keyHex, DeviceResp resp) {
        return new SensorInfo2(resp.keyA, resp.method, resp.coefficient, resp.activeTime, resp.deviceVersion, resp.deviceId,
                resp.activeExpireTime, resp.retainTime, resp.preheatPeriodTime);
    }

    /** Releases the sensor's binding in the cloud; true when released. */
    public Boolean cloudUnbind(Context context, String serial) {
        return post(context, "/unbind", "serial", serial).code == MqErrorType.NONE;
    }

    /** POSTs the name/value pairs as a form to the API base URL plus path. */
    static HttpResult post(Context context, String path, String... fields) {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(String.valueOf(fields[i + 1]), StandardCharsets.UTF_8));
        }
        return HttpClient.post(SensorPrefs.apiBaseUrl(context) + path, form.toString(), null);
    }

    /** The answer's "result" object; a refused or empty answer fails with the server's message. */
    static JSONObject result(HttpResult answer) {
        JSONObject result = answer.json == null ? null : answer.json.optJSONObject("result");
        if (answer.code != MqErrorType.NONE || result == null) {
            throw new IllegalStateException(answer.message);
        }
        return result;
    }
}
