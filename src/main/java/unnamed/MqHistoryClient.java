package unnamed;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.TimeZone;

import org.json.JSONArray;

/**
 * The MQ cloud's history calls (CloudHistoryBackfill): the readings of a time range (timeBucket),
 * and those of a snapshot (viewAllAppSnapshotDetailCondense), both at the endpoints of the app's
 * API base URL. Their rows are the snapshot's packet rows, read as SessionTask reads them.
 */
public final class MqHistoryClient {
    private MqHistoryClient() {
    }

    public static MQCloudHistoryResult fetchRange(Context context, String token, String snapshotId, long startMillis, long endMillis) throws UnsupportedEncodingException {
        return fetch(DeviceAddressUtils.buildEndpoints(MqUtils.getApiBaseUrl(context)).timeBucket,
                "snapshotId=" + CloudClient.encode(snapshotId) + "&startTime=" + startMillis + "&endTime=" + endMillis, token);
    }

    public static MQCloudHistoryResult fetchSnapshot(Context context, String token, String snapshotId) throws UnsupportedEncodingException {
        return fetch(DeviceAddressUtils.buildEndpoints(MqUtils.getApiBaseUrl(context)).snapshotDetailCondense, "snapshotId=" + CloudClient.encode(snapshotId)
                + "&timeZone=" + CloudClient.encode(TimeZone.getDefault().getID()) + "&isPage=0&pageNo=1&pageSize=100", token);
    }

    /** POSTs the form; the readings are those of the answer's "result" rows (none when it has none). */
    private static MQCloudHistoryResult fetch(String url, String form, String token) {
        HttpResult answer = HttpClient.post(url, form, token);
        JSONArray rows = answer.json != null ? answer.json.optJSONArray("result") : null;
        ArrayList read = new ArrayList();
        if (rows != null) {
            SessionTask.readRows(rows, read, 0, 720, 1.1f);
        }
        return new MQCloudHistoryResult(SessionTask.history(read), answer.code, answer.message);
    }
}
