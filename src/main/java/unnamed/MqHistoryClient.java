package unnamed;

import android.content.Context;

/**
 * The MQ cloud's history calls (CloudHistoryBackfill): the readings of a time range, and those of a
 * snapshot. The first commit does not state their request or answer format, so each call answers
 * with a failure and no readings.
 */
public final class MqHistoryClient {
    private MqHistoryClient() {
    }

    public static MQCloudHistoryResult fetchRange(Context context, String token, String snapshotId, long startMillis, long endMillis) {
        return new MQCloudHistoryResult(MqErrorType.ERROR, "history range request not available", 0);
    }

    public static MQCloudHistoryResult fetchSnapshot(Context context, String token, String snapshotId) {
        return new MQCloudHistoryResult(MqErrorType.ERROR, "snapshot history request not available", 0);
    }
}
