package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import tk.gardetor.Applic;
import tk.gardetor.Natives;
import tk.gardetor.ui.AlarmActivity;

/**
 * The firing of the glucose alerts ("Notify"): each new reading is compared with the limits of the
 * low, high, very low and very high alerts (AlertStore). An alert whose limit is passed fires once
 * per episode (AlertStateTracker): its sound and vibration, its notification and the alarm screen;
 * AlarmRetryTask stops it after its duration. The reading moving back past the limit by the alert's
 * re-arm margin ends the episode. Alarm settings of the alarm settings dialog (indices 0 to 4, the
 * alert types of the same position) override the alert's sound, vibration, duration and snooze.
 */
public final class AlertFiring {
    public static final String CHANNEL = "alerts";
    public static final String EXTRA_ALERT = "alert";
    public static final String EXTRA_GLUCOSE = "glucose";
    public static final String EXTRA_TREND = "trend";
    private static final AlertType[] LIMITED = {AlertType.VERY_LOW, AlertType.LOW, AlertType.VERY_HIGH, AlertType.HIGH};
    private static final RefreshScheduler notifier = new RefreshScheduler();
    private static AlarmRetryTask stopTask;
    private static ScheduledFuture<?> stopFuture;

    private AlertFiring() {
    }

    /** A new reading (mg/dL, rate in mg/dL per minute): each limited alert compares it with its limit. */
    public static void onReading(long timeMs, float mgdl, float rate) {
        float value = Applic.unit == 1 ? mgdl / 18.0182f : mgdl;
        boolean numeric = tk.gardetor.NumAlarm.passed(value);
        for (AlertType type : LIMITED) {
            AlertConfig config = AlertStore.INSTANCE.getConfig(type);
            if (!config.enabled || config.threshold == null) {
                continue;
            }
            boolean low = type == AlertType.LOW || type == AlertType.VERY_LOW;
            float margin = config.rearmMargin != null ? config.rearmMargin : 0.0f;
            boolean passed = low ? value <= config.threshold : value >= config.threshold;
            if (!passed) {
                if (low ? value > config.threshold + margin : value < config.threshold - margin) {
                    AlertStateTracker.INSTANCE.resetState(type);
                }
            } else if (AlertStateTracker.INSTANCE.shouldFire(type, config) && AlertStateTracker.INSTANCE.tryFire(type, config)) {
                fire(type, config, value, rate);
                return;
            }
        }
        // A numeric alarm passed sounds as the high alarm, unless that is snoozed.
        if (numeric && !SnoozeState.isSnoozed(AlertType.HIGH)) {
            fire(AlertType.HIGH, AlertStore.INSTANCE.getConfig(AlertType.HIGH), value, rate);
        }
    }

    /** Sounds the alert: sound, vibration, notification and alarm screen, stopped after its duration. */
    public static synchronized void fire(AlertType type, AlertConfig config, float value, float rate) {
        Context context = Applic.appContext;
        int index = type.alertId;
        boolean dialogSet = index <= 4;
        synchronized (RefreshScheduler.lock) {
            ActiveAlert previous = RefreshScheduler.activeAlert;
            RefreshScheduler.cancelRetry("new alarm");
            RefreshScheduler.activeAlert = new ActiveAlert(index, System.currentTimeMillis());
            // A retry of the same alert keeps counting its retries.
            if (previous != null && previous.kind == index) {
                RefreshScheduler.activeAlert.retriesUsed = previous.retriesUsed;
            }
        }
        RefreshScheduler.currentAlarm = index;
        AlarmState.sounding = true;
        Natives.setisalarm(true);
        boolean sound = config.soundEnabled && (!dialogSet || Natives.alarmhassound(index));
        String ring = dialogSet ? Natives.readring(index) : config.customSoundUri;
        AlertSoundHandle handle = null;
        if (sound) {
            handle = new AlertSoundHandle(RefreshScheduler.ringtone(index, ring), null, ring == null ? "" : ring);
            handle.play();
        }
        Vibrator vibrator = context.getSystemService(Vibrator.class);
        if (config.vibrationEnabled && (!dialogSet || Natives.alarmhasvibration(index)) && vibrator != null) {
            vibrator.vibrate(new long[]{0L, 600L, 400L, 600L}, -1);
        }
        String glucose = tk.gardetor.OutboundApi.INSTANCE.formatNumber$Common(value, Applic.unit == 1 ? 1 : 0);
        String trend = Natives.getxDripTrendName(rate);
        Intent screen = new Intent(context, AlarmActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(EXTRA_ALERT, index).putExtra(EXTRA_GLUCOSE, glucose).putExtra(EXTRA_TREND, trend);
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, context.getString(tk.gardetor.R.string.alert_channel), NotificationManager.IMPORTANCE_HIGH));
        PendingIntent open = PendingIntent.getActivity(context, index, screen, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        String label = context.getString(type.labelRes);
        manager.notify(AlertNotifier.TAG, index, new Notification.Builder(context, CHANNEL).setSmallIcon(android.R.drawable.stat_sys_warning)
                .setContentTitle(label).setContentText(glucose + " " + trend).setContentIntent(open).setFullScreenIntent(open, true)
                .setCategory(Notification.CATEGORY_ALARM).build());
        if (config.deliveryMode != AlarmChannelMode.NOTIFICATION_ONLY) {
            context.startActivity(screen);
        }
        if (stopFuture != null) {
            stopFuture.cancel(false);
        }
        int minutes = dialogSet ? Natives.readalarmduration(index) : 0;
        stopTask = new AlarmRetryTask(notifier, sound, handle != null, handle, false, true, false, index);
        stopFuture = Applic.scheduler.schedule(stopTask, minutes > 0 ? minutes * 60L : config.alarmDurationSeconds, TimeUnit.SECONDS);
    }

    /** The alert's retry is due while it is still unanswered: it sounds again. */
    public static void retry(AlertType type) {
        float[] last = tk.gardetor.HistorySyncAccess.lastValues();
        if (last != null) {
            fire(type, AlertStore.INSTANCE.getConfig(type), Applic.unit == 1 ? last[0] / 18.0182f : last[0], last[2]);
        }
    }

    /** The alarm screen was answered (snooze or dismiss): the sounding alarm and its notification stop now. */
    public static synchronized void stop() {
        if (stopFuture != null) {
            stopFuture.cancel(false);
            stopFuture = null;
        }
        if (stopTask != null) {
            AlertNotifier.cancel(stopTask.alertKind);
            stopTask.run();
            stopTask = null;
        }
    }

    /** The minutes the alarm screen's snooze lasts: the alarm dialog's snooze time, else the alert's own. */
    public static int snoozeMinutes(AlertType type) {
        int set = type.alertId <= 4 ? Natives.readalarmsuspension(type.alertId) : 0;
        return set > 0 ? set : AlertStore.INSTANCE.getConfig(type).defaultSnoozeMinutes;
    }
}
