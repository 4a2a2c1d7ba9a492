package unnamed;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import tk.gardetor.Applic;

/**
 * The alarm and glucose-notification bookkeeping ("Notify"): the alarm that sounds, its retry and
 * its delayed sound, the alarm ringtones, and the refresh of the glucose notification, which runs
 * now (refresh) or once a minute has passed without it being cancelled (schedule/cancel).
 */
public final class RefreshScheduler {
    /** Guards the delayed-sound token and handle. */
    public static final Object LOCK = new Object();
    /** Guards the retry bookkeeping (activeAlert, retryFuture). */
    public static final Object lock = new Object();
    /** The delayed alarm sound that may still play, and the token it was scheduled with. */
    public static long scheduledToken;
    public static ScheduledFuture pendingHandle;
    /** Alert type id of the sounding alarm, -1 when none sounds. */
    public static volatile int currentAlarm = -1;
    /** The alert whose retry is pending, and the scheduled retry. */
    public static ActiveAlert activeAlert;
    public static Future retryFuture;

    /** What refreshes the glucose notification; set by the notification's owner. */
    public static volatile Runnable refreshAction;
    private static ScheduledFuture pendingRefresh;
    private static final long REFRESH_DELAY_MS = 60000L;

    RefreshScheduler() {
    }

    /** The ringtone of alarm index: the stored uri, or the default alarm sound when there is none. */
    public static Ringtone ringtone(int index, String uri) {
        Uri sound = uri == null || uri.isEmpty() ? RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM) : Uri.parse(uri);
        return RingtoneManager.getRingtone(Applic.appContext, sound);
    }

    /** Drops the pending retry of the active alert. */
    public static void cancelRetry(String reason) {
        synchronized (lock) {
            Future pending = retryFuture;
            if (pending != null) {
                pending.cancel(false);
                retryFuture = null;
            }
            if (activeAlert != null && Logger.enabled) {
                Logger.info("Notify", "retry cancelled kind=" + activeAlert.kind + ": " + reason);
            }
            activeAlert = null;
        }
    }

    /** The sounding alarm has been stopped. */
    public static void onAlarmStopped() {
        currentAlarm = -1;
        AlarmState.sounding = false;
        if (Logger.enabled) {
            Logger.debug("Notify", "alarm stopped");
        }
    }

    /** Refreshes the glucose notification now. */
    public static void refresh() {
        Runnable action = refreshAction;
        if (action != null) {
            action.run();
        }
    }

    /** Refreshes the glucose notification in a minute unless cancelled before; replaces an earlier one. */
    public static synchronized void schedule() {
        if (pendingRefresh != null) {
            pendingRefresh.cancel(false);
        }
        pendingRefresh = Applic.scheduler.schedule(RefreshScheduler::refresh, REFRESH_DELAY_MS, TimeUnit.MILLISECONDS);
    }

    /** Cancels the scheduled refresh. */
    public static synchronized void cancel() {
        if (pendingRefresh != null) {
            pendingRefresh.cancel(false);
            pendingRefresh = null;
        }
    }

    /** The glucose notification is on: its owner has set the action that refreshes it. */
    public static boolean isEnabled() {
        return refreshAction != null;
    }

    /** The sensor whose glucose the notification shows: the last one read (null lets resolveSensorName fall back). */
    public static String currentSensor() {
        return tk.gardetor.Natives.lastsensorname();
    }

    /** Removes the notification of the alert whose retry is pending, if any. */
    public void dismissNotification() {
        ActiveAlert active = activeAlert;
        if (active != null) {
            AlertNotifier.cancel(active.kind);
        }
    }

    /** The glucose number format of the notification text (one decimal). */
    public static volatile String glucoseFormat = "%.1f";

    /** The glucose the notification shows and its description; NaN and null before the first update. */
    public volatile float shownGlucose = Float.NaN;
    public volatile String shownDescription;

    /** The snapshot's text for the notification (GlucoseSnapshot describes itself). */
    public static String describeSnapshot(Object snapshot) {
        return String.valueOf(snapshot);
    }

    /** Shows the glucose with its description: kept for the notification, which is refreshed now. */
    public void updateGlucose(float glucose, String description) {
        this.shownGlucose = glucose;
        this.shownDescription = description;
        refresh();
    }
}
