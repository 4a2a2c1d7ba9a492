package unnamed;

import android.content.Context;

import java.util.List;

import tk.gardetor.Applic;
import tk.gardetor.R;

/**
 * A Runnable whose kind picks what it does on its target; kind 12 is the MQ cloud follower's
 * refresh (MqFollower.refreshRunnable), run on the follower's worker thread: a cloud history
 * backfill (CloudHistoryBackfill) from the follower's last upload on, whose readings the follower
 * stores (uploadHistory, onNewReading); the next refresh follows a minute later.
 */
public final class SwitchRunnable implements Runnable, BackfillOwner, ResultEmitter {
    public final int kind;
    public final Object target;

    public SwitchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 12) {
            MqFollower follower = (MqFollower) this.target;
            Context context = Applic.appContext;
            follower.setState(SyncState.SYNCING, MqFollower.getStringOrDefault(R.string.refreshing_follower, "Refreshing follower"));
            try {
                new CloudHistoryBackfill(this, context, MqUtils.buildAuthCredentials(context), follower.SerialNumber, follower.startTime, follower.lastUploadedTime,
                        System.currentTimeMillis(), "follower " + follower.followerName, MqUtils.getSnapshotId(context, follower.SerialNumber)).invoke(this);
            } catch (Throwable th) {
                new SwitchFunction(3).invoke(th);
                follower.setState(SyncState.IDLE, String.valueOf(th));
                follower.scheduleRefresh(FollowerCallback.POLL_MS);
            }
        }
    }

    /** The follower's backfill events: the history fetched (stored, and its newest reading taken), then the end of the backfill. */
    @Override
    public void emit(Object event) {
        MqFollower follower = (MqFollower) this.target;
        if (event instanceof HistoryResultEvent) {
            MQCloudHistoryResult result = ((HistoryResultEvent) event).result;
            List<GlucoseReading2> history = result.history;
            follower.uploadHistory(history);
            if (!history.isEmpty()) {
                follower.onNewReading(history.get(history.size() - 1), history);
            }
            if (result.failure == MqErrorType.AUTH_EXPIRED) {
                MqUtils.clearAuthToken(Applic.appContext);
            }
            follower.setState(result.failure == MqErrorType.NONE ? SyncState.FOLLOWING : SyncState.IDLE,
                    result.failure == MqErrorType.NONE ? MqFollower.getStringOrDefault(R.string.following, "Following") : result.message);
        } else if (event instanceof BackfillCompletion) {
            if (follower.followState == SyncState.SYNCING) {
                follower.setState(SyncState.IDLE, MqFollower.getStringOrDefault(R.string.follower_idle, "Follower idle"));
            }
            follower.scheduleRefresh(FollowerCallback.POLL_MS);
        }
    }
}
