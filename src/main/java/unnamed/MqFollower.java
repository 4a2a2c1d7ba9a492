/*
 * Follows a remote source of glucose readings as a sensor: a private HandlerThread runs
 * refreshRunnable, which connectDevice schedules and stop and destroy cancel. onNewReading keeps
 * the newest value, time and per-minute trend and saves readings newer than the last one to
 * HistoryStore, while uploadHistory saves whole batches whose newest time passes lastUploadedTime.
 * Expiry and remaining hours derive from a fixed lifetime after startTime, and loadAuthToken
 * supplies an API token from stored credentials or a fresh login.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tk.gardetor.Applic;
import tk.gardetor.SuperGattCallback;

public final class MqFollower extends SuperGattCallback implements SensorSourceInfo {
    public final String followerName;
    public final HandlerThread workerThread;
    public final Handler workerHandler;
    public final SwitchRunnable refreshRunnable;
    /**
     * Volatile so threads other than the writer see current values; followerState below is a plain
     * field without that guarantee.
     */
    public volatile SyncState followState;
    public volatile String title;
    public volatile String statusText;
    public volatile String detail;
    public volatile long startTime;
    public volatile long latestReadingTime;
    public volatile float latestValue;
    public volatile float trendRate;
    public volatile long lastUploadedTime;
    public int followerState;
    public final String sourceName;
    public final int sourceId;

    /**
     * The worker thread starts here and keeps running until destroy quits it, so each instance
     * owns one live thread from construction. A blank title is replaced by a name built from
     * followerName.
     */
    public MqFollower(String serial, String followerName, String title, long startTime) {
        super(serial, startTime, 0);
        this.followerName = followerName;
        HandlerThread thread = new HandlerThread("MQFollower-".concat(serial));
        thread.start();
        this.workerThread = thread;
        this.workerHandler = new Handler(this.workerThread.getLooper());
        this.refreshRunnable = new SwitchRunnable(12, this);
        this.followState = SyncState.IDLE;
        this.title = StringUtils.isBlank(title) ? "Glutec Follower · ".concat(followerName) : title;
        this.statusText = getStringOrDefault(2131953431, "Follower idle");
        this.detail = "";
        this.latestValue = Float.NaN;
        this.trendRate = Float.NaN;
        this.providerName = "Glutec Cloud";
        this.sourceName = "";
        this.sourceId = -1;
    }

    /**
     * Falls back to str when no application context is set or the lookup returns null.
     */
    public static String getStringOrDefault(int i, String str) {
        Context context = Applic.appContext;
        if (context != null) {
            String string = context.getString(i);
            if (string != null) {
                return string;
            }
        }
        return str;
    }

    @Override
    public final void stop() {
        // stopped is set before the queue is cleared; scheduleRefresh reads it after its own
        // removal, so any later call posts nothing.
        this.stopped = true;
        this.workerHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void destroy() {
        this.workerHandler.removeCallbacksAndMessages(null);
        try {
            // quitSafely lets messages already due run and drops later ones; a failure here is
            // ignored so release still runs.
            this.workerThread.quitSafely();
        } catch (Throwable unused) {
        }
        release();
    }

    @Override
    public final boolean connectDevice(long j) {
        this.stopped = false;
        // Negative delays are clamped to 0; success is reported without waiting for any refresh
        // result.
        scheduleRefresh(Math.max(0L, j));
        return true;
    }

    public final void setState(SyncState state, String str) {
        this.followState = state;
        this.statusText = str;
        PowerUtil.notifyStateChanged();
    }

    public final void scheduleRefresh(long j) {
        // Removing first keeps at most one pending refresh, and a stopped follower still loses the
        // queued one.
        this.workerHandler.removeCallbacks(this.refreshRunnable);
        if (this.stopped) {
            return;
        }
        this.workerHandler.postDelayed(this.refreshRunnable, j);
    }

    public final void onNewReading(GlucoseReading2 reading, List<GlucoseReading2> list) {
        // The previous time and value are read before being overwritten so a repeat of the same
        // timestamp can be recognised below.
        long j = this.latestReadingTime;
        float f = this.latestValue;
        this.latestReadingTime = reading.time;
        this.latestValue = reading.value;
        // previous is the second-to-last item of list, or null when list has fewer than two items.
        GlucoseReading2 previous = (GlucoseReading2) CollectionUtils.lastOrNull(CollectionUtils.dropLast(list));
        float f2 = 0.0f;
        float f3 = 0.0f;
        // Trend per minute between the previous and the new reading.
        if (previous != null) {
            long previousTime = previous.time;
            if (previousTime > 0) {
                long currentTime = reading.time;
                if (currentTime > previousTime) {
                    // Example: previous 100 and new 110 five minutes later give 10 / 5 = 2 per
                    // minute; with unit 1 the delta becomes 10 / 18.0182 ≈ 0.555, so about 0.111.
                    // Without a usable previous reading the trend stays 0.
                    float minutes = (currentTime - previousTime) / 60000.0f;
                    if (minutes > 0.0f) {
                        float f4 = reading.value - previous.value;
                        if (Applic.unit == 1) {
                            f4 = (float) (f4 / 18.0182d);
                        }
                        f3 = f4 / minutes;
                    }
                }
            }
        }
        // The trend and the latest fields are updated before the checks below, so a rejected
        // reading still becomes the current one.
        this.trendRate = f3;
        // Rejects a reading not newer than the previous latest time, a non-finite value (NaN fails
        // the comparison) or a value of 0 or less. A rejected reading with the same time but
        // another value only triggers a change notification.
        if (reading.time <= j || !(Math.abs(reading.value) <= Float.MAX_VALUE) || !(reading.value > 0.0f)) {
            if (j > 0 && reading.time == j && f != reading.value) {
                PowerUtil.notifyReadingChanged();
                return;
            }
            return;
        }
        String sensorSerial = this.SerialNumber;
        long time = reading.time;
        float f5 = reading.value;
        float f6 = this.trendRate;
        // A non-finite trend is saved as 0.
        if (Math.abs(f6) <= Float.MAX_VALUE) {
            f2 = f6;
        }
        ManagedSensorSnapshot point = new ManagedSensorSnapshot(f5, 0.0f, f2, 28, time);
        sensorSerial.getClass();
        HistoryStore.saveReading(sensorSerial, point, "MQ follower", "mq_follower");
    }

    public final void uploadHistory(List<GlucoseReading2> list) {
        if (list.isEmpty()) {
            return;
        }
        Iterator<GlucoseReading2> it = list.iterator();
        if (!it.hasNext()) {
            ArgumentUtils.throwNoSuchElement();
            return;
        }
        long j = it.next().time;
        while (it.hasNext()) {
            long time = it.next().time;
            if (j < time) {
                j = time;
            }
        }
        // Example: with lastUploadedTime 1000, a batch whose newest time is 900 is skipped, while
        // one at 1200 is saved in full, older items included, and moves the mark to 1200. A batch
        // whose newest time is 0 or less is always saved and leaves the mark unchanged.
        if (j <= 0 || j > this.lastUploadedTime) {
            String sensorSerial = this.SerialNumber;
            ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(list, 10));
            for (GlucoseReading2 reading : list) {
                arrayList.add(new ManagedSensorSnapshot(reading.value, 0.0f, 0.0f, 60, reading.time));
            }
            HistoryStore.saveReadings(sensorSerial, arrayList, "MQ follower", 0L, "mq_follower", 24);
            if (j > 0) {
                this.lastUploadedTime = j;
            }
        }
    }

    @Override
    public final String getTypeName() {
        return "Glutec Follower";
    }

    @Override
    public final String getSourceTitle() {
        return this.title;
    }

    @Override
    public final String getSelectionSubtitle() {
        // Ordinals 0 to 2 map to text; any other ordinal goes to throwNoWhenBranchMatched.
        int i = followState.ordinal();
        if (i == 0) {
            return getStringOrDefault(2131953441, "Glutec follower");
        }
        if (i == 1) {
            return getStringOrDefault(2131953438, "Refreshing follower");
        }
        if (i == 2) {
            return getStringOrDefault(2131953430, "Following");
        }
        ArgumentUtils.throwNoWhenBranchMatched();
        return null;
    }

    @Override
    public final String getStatusText() {
        return this.statusText;
    }

    @Override
    public final String getConfigurationSummary() {
        return this.sourceName;
    }

    @Override
    public final boolean canGuide() {
        return false;
    }

    @Override
    public final boolean isScanDependentSource() {
        return false;
    }

    @Override
    public final long getStartTimeMillis() {
        return this.startTime;
    }

    @Override
    public final long getExpireAtMillis() {
        long j = this.startTime;
        // 16 days after the start time.
        return j > 0 ? 1382400000L + j : 0L;
    }

    @Override
    public final long getWarmupEndTimeMillis() {
        // Warm-up is reported as ending at expiry.
        return getExpireAtMillis();
    }

    @Override
    public final boolean isExpired() {
        long expireAtMillis = getExpireAtMillis();
        // An expiry of 0, from an unset start time, never counts as expired.
        return expireAtMillis > 0 && System.currentTimeMillis() >= expireAtMillis;
    }

    @Override
    public final int getRemainingHours() {
        long expireAtMillis = getExpireAtMillis();
        if (expireAtMillis <= 0) {
            return -1;
        }
        // Example: 1.5 hours left, 5,400,000 ms, gives (5,400,000 + 1,800,000) / 3,600,000 = 2.
        long remaining = expireAtMillis - System.currentTimeMillis();
        if (remaining <= 0) {
            return 0;
        }
        // Rounded to the nearest hour.
        return (int) ((remaining + 1800000) / 3600000);
    }

    @Override
    public final int getElapsedHours() {
        if (this.startTime <= 0) {
            return -1;
        }
        long elapsed = System.currentTimeMillis() - this.startTime;
        if (elapsed <= 0) {
            return 0;
        }
        // Same rounding: 1,799,999 ms elapsed gives 0 hours and 1,800,000 ms gives 1.
        return (int) ((elapsed + 1800000) / 3600000);
    }

    @Override
    public final int getSourceId() {
        return this.sourceId;
    }

    @Override
    public final boolean matchesAddress(String str) {
        return DeviceAddressUtils.sameAddress(this.SerialNumber, str);
    }

    @Override
    public final CurrentReading getCurrentReading(long j) {
        // j is the largest allowed age in ms, checked in both clock directions. No reading is
        // returned for an unset time, a non-finite or non-positive value or a stale one; the
        // stored value is converted only here, when unit is 1.
        long j2 = this.latestReadingTime;
        float f = this.latestValue;
        if (j2 <= 0) {
            return null;
        }
        if (!(Math.abs(f) <= Float.MAX_VALUE)) {
            return null;
        }
        if (f <= 0.0f) {
            return null;
        }
        if (Math.abs(System.currentTimeMillis() - j2) > j) {
            return null;
        }
        if (Applic.unit == 1) {
            f = (float) (f / 18.0182d);
        }
        return new CurrentReading(f, Float.NaN, this.trendRate, 0, j2);
    }

    @Override
    public final void forget(Context context) {
        MqUtils.removeSensor(context, this.SerialNumber);
    }

    @Override
    public final int getFollowerState() {
        return this.followerState;
    }

    @Override
    public final void setFollowerState(int i) {
        this.followerState = i;
    }

    @Override
    public final boolean supportsFeature(int i) {
        return false;
    }

    public static String loadAuthToken(Context context, CloudCredentials credentials) throws UnsupportedEncodingException {
        String str;
        // A stored token that is non-empty after trimming is returned without any login.
        String str2 = credentials.token;
        if (str2 != null) {
            String string = StringUtils.trim(str2).toString();
            if (string != null) {
                str = string.length() > 0 ? string : null;
                if (str != null) {
                    return str;
                }
            }
        }
        // Without a stored token a login runs only when the credentials yield a request.
        LoginRequest request = credentials.loginRequest();
        if (request == null) {
            return null;
        }
        LoginResult result = CloudLogin.login(context, request, DeviceAddressUtils.buildEndpoints(MqUtils.getApiBaseUrl(context)));
        String str3 = result.token;
        if (str3 == null) {
            str = null;
        } else {
            str = StringUtils.trim(str3).toString();
        }
        String str4 = str != null ? str : "";
        // A non-empty login token is saved for later calls; otherwise the stored token is cleared
        // only on AUTH_EXPIRED, and null is returned.
        if (str4.length() > 0) {
            MqUtils.setAuthToken(context, str4);
            return str4;
        }
        if (result.status == MqErrorType.AUTH_EXPIRED) {
            MqUtils.clearAuthToken(context);
        }
        return null;
    }
}
