package unnamed;

import android.content.Context;

/**
 * The history an MQ cloud backfill fetched (by range, or from the snapshot detail when the range
 * gave nothing), handed on through the backfill's ResultEmitter with what it was fetched for.
 */
public final class HistoryResultEvent {
    public final MQCloudHistoryResult result;
    public final Context context;
    public final String source;
    public final BackfillOwner owner;
    public final String sensorId;
    public final String snapshotId;

    public HistoryResultEvent(MQCloudHistoryResult result, Context context, String source, BackfillOwner owner, String sensorId, String snapshotId) {
        this.result = result;
        this.context = context;
        this.source = source;
        this.owner = owner;
        this.sensorId = sensorId;
        this.snapshotId = snapshotId;
    }
}
