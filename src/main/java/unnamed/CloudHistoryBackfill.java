/*
 * A one-shot task that fetches a sensor's history from the cloud over a computed time range and
 * passes the result to the emitter it is invoked with. It loads an auth token, then picks a start
 * time in this order: the explicit start, the requested start, a stored preference, the latest
 * locally known timestamp, or a lookback window. It requests that range and falls back to a
 * snapshot fetch when the range comes back empty. Whatever happens, the finally block emits a
 * BackfillCompletion for the owner last.
 */
package unnamed;

import android.content.Context;

import tk.gardetor.HistorySyncAccess;

public final class CloudHistoryBackfill implements ComposeLambda2 {
    public final BackfillOwner owner;
    public final Context context;
    public final CloudCredentials credentials;
    public final String sensorId;
    public final long startTime;
    public final long requestedStart;
    public final long endTime;
    public final String source;
    public final String snapshotId;

    public CloudHistoryBackfill(BackfillOwner backfillOwner, Context context, CloudCredentials cloudCredentials, String sensorId, long startTime, long requestedStart, long endTime, String source, String snapshotId) {
        this.owner = backfillOwner;
        this.context = context;
        this.credentials = cloudCredentials;
        this.sensorId = sensorId;
        this.startTime = startTime;
        this.requestedStart = requestedStart;
        this.endTime = endTime;
        this.source = source;
        this.snapshotId = snapshotId;
    }

    @Override
    public final Object invoke(Object obj) {
        BackfillOwner backfillOwner = this.owner;
        Context context = this.context;
        CloudCredentials cloudCredentials = this.credentials;
        String sensorId = this.sensorId;
        String str = this.source;
        String str2 = this.snapshotId;
        ResultEmitter resultEmitter = (ResultEmitter) obj;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        try {
            // With no token nothing is fetched and the method returns early, but the finally block
            // still emits the completion.
            String string = MqFollower.loadAuthToken(context, cloudCredentials);
            if (string == null) {
                return unit;
            }
            long latestTimestampForSensor = HistorySyncAccess.getLatestTimestampForSensor(sensorId);
            // This per-sensor preference defaults to 0 when it is absent, and it is consulted only
            // when neither startTime nor requestedStart is positive.
            long j2 = context.getSharedPreferences("tk.gardetor_preferences", 0)
                    .getLong("mq_sensor_start_at_".concat(sensorId), 0L);
            // Start a quarter hour early; without any known start, look back 20 days.
            long j3 = this.startTime;
            // Example: a startTime of 1,000,000 gives a start of 100,000, while a startTime of
            // 500,000 goes negative and is clamped to 1.
            if (j3 > 0) {
                j2 = j3 - 900000;
                if (j2 < 1) {
                    j2 = 1;
                }
            } else {
                long j6 = this.requestedStart;
                if (j6 > 0) {
                    j2 = j6;
                } else if (j2 <= 0) {
                    if (latestTimestampForSensor > 0) {
                        j2 = latestTimestampForSensor - 900000;
                        if (j2 < 1) {
                            j2 = 1;
                        }
                    } else {
                        j2 = this.endTime - 1728000000L;
                        if (j2 < 1) {
                            j2 = 1;
                        }
                    }
                }
            }
            // The end is padded by 300,000 ms (five minutes); the log line below still prints the
            // unpadded endTime.
            long j7 = this.endTime + 300000;
            MQCloudHistoryResult rangeHistoryResult = MqHistoryClient.fetchRange(context, string, str2, j2, j7);
            MQCloudHistoryResult historyResult;
            // The snapshot fallback is skipped when the range call failed with AUTH_EXPIRED.
            if (rangeHistoryResult.history.isEmpty() && rangeHistoryResult.failure != MqErrorType.AUTH_EXPIRED) {
                Logger.info("", "MQ range history unavailable; trying snapshot detail (" + str + "): snapshot=" + str2 + " range=" + j2 + ".." + this.endTime);
                MQCloudHistoryResult snapshotHistoryResult = MqHistoryClient.fetchSnapshot(context, string, str2);
                // If the snapshot is also empty without a failure, the range result is kept, so
                // its own failure value is the one reported.
                if (snapshotHistoryResult.history.isEmpty() && snapshotHistoryResult.failure == MqErrorType.NONE) {
                    snapshotHistoryResult = rangeHistoryResult;
                }
                historyResult = snapshotHistoryResult;
            } else {
                historyResult = rangeHistoryResult;
            }
            resultEmitter.emit(new HistoryResultEvent(historyResult, context, str, backfillOwner, sensorId, str2));
        } catch (Throwable th) {
            // Errors are logged and not rethrown, and invoke still returns Unit.
            Logger.error("", "maybeFetchCloudHistoryBackfillAsync(" + str + ")", th);
        } finally {
            resultEmitter.emit(new BackfillCompletion(backfillOwner, 1));
        }
        return unit;
    }
}
