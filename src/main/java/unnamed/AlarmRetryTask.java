/*
 * Stops an alert's sound and notification and, when the native alarm flag is set, decides what
 * follows. In that case it clears the sounding state, stops the sound, dismisses the notification,
 * either schedules a spoken glucose snapshot or reports the stop to RefreshScheduler, and clears
 * the native flag. Then, holding RefreshScheduler.lock, it either schedules a delayed
 * AlertKindTask retry for the same alert kind or cancels retries. The retry future is kept in
 * RefreshScheduler.retryFuture so a later run can cancel it. When the flag is clear, only the
 * sound and notification are handled.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import tk.gardetor.Applic;
import tk.gardetor.Natives;

public final class AlarmRetryTask implements Runnable {
	public final RefreshScheduler notifier;
	public final boolean soundEnabled;
	public final boolean hasAudio;
	public final AlertSoundHandle soundHandle;
	public final boolean dismissOnStop;
	public final boolean speakEnabled;
	public final boolean silenced;
	public final int alertKind;

	public AlarmRetryTask(RefreshScheduler notifier, boolean soundEnabled, boolean hasAudio, AlertSoundHandle soundHandle, boolean dismissOnStop, boolean speakEnabled, boolean silenced, int alertKind) {
		this.notifier = notifier;
		this.soundEnabled = soundEnabled;
		this.hasAudio = hasAudio;
		this.soundHandle = soundHandle;
		this.dismissOnStop = dismissOnStop;
		this.speakEnabled = speakEnabled;
		this.silenced = silenced;
		this.alertKind = alertKind;
	}

	@Override
	public final void run() {
		RefreshScheduler notifier = this.notifier;
		boolean soundEnabled = this.soundEnabled;
		boolean hasAudio = this.hasAudio;
		AlertSoundHandle soundHandle = this.soundHandle;
		boolean dismissOnStop = this.dismissOnStop;
		boolean speakEnabled = this.speakEnabled;
		boolean silenced = this.silenced;
		int alertKind = this.alertKind;
		if (Natives.getisalarm()) {
			AlarmState.sounding = false;
			RefreshScheduler.currentAlarm = -1;
			if (Logger.enabled) {
				Logger.debug("Notify", "runstopalarm  isalarm");
			}
			// Stopping needs both a sound setting and an audio handle; a failure is logged and
			// swallowed so dismissal and the retry decision still run.
			if (soundEnabled && hasAudio) {
				try {
					if (Logger.enabled && Logger.enabled) {
						Logger.debug("Notify", "stop sound ".concat(soundHandle.getName()));
					}
					soundHandle.stop();
				} catch (Throwable e) {
					Logger.error("Notify", "soundHandle.stop()", e);
				}
			}
			if (dismissOnStop) {
				notifier.dismissNotification();
			}
			// Speech needs this task's flag, the native speak setting and no silencing. The
			// snapshot path hands off to a SnapshotTask 300 ms later; any missing condition, or a
			// snapshot that fails or resolves to null, falls back to onAlarmStopped.
			if (speakEnabled && Natives.speakalarms() && !silenced) {
				String key = GlucoseUtils.resolveSensorName(RefreshScheduler.currentSensor());
				GlucoseSnapshot snapshot;
				try {
					snapshot = GlucoseSnapshot.resolve(330000L, key, 4);
				} catch (Throwable e) {
					Logger.error("Notify", "resolveNotificationCurrentSnapshot", e);
					snapshot = null;
				}
				if (snapshot != null) {
					Applic.scheduler.schedule(new SnapshotTask(14, snapshot), 300L, TimeUnit.MILLISECONDS);
				} else {
					RefreshScheduler.onAlarmStopped();
				}
			} else {
				RefreshScheduler.onAlarmStopped();
			}
			Natives.setisalarm(false);
			Object lock = RefreshScheduler.lock;
			synchronized (lock) {
				ActiveAlert active = RefreshScheduler.activeAlert;
				// Retries are touched only if the alert still active is the kind this task was
				// built for; otherwise nothing is scheduled or cancelled.
				if (active != null && active.kind == alertKind) {
					AlertType type = AlertType.byId(RefreshScheduler.activeAlert.kind);
					if (type == null) {
						RefreshScheduler.cancelRetry("unknown-alert-type");
					} else {
						AlertConfig config = AlertStore.INSTANCE.getConfig(type);
						if (config.enabled && config.retryEnabled && config.isOutsideActiveWindow() && !SnoozeState.isSnoozed(type)) {
							int maxRetries = config.retryCount;
							// A retryCount of 0 means no limit; with retryCount 3 and retriesUsed
							// 3, retries are cancelled.
							if (maxRetries != 0 && RefreshScheduler.activeAlert.retriesUsed >= maxRetries) {
								RefreshScheduler.cancelRetry("retry-limit-reached");
							} else {
								// An earlier retry is cancelled without interrupting it, so the
								// new one replaces it in retryFuture.
								Future pending = RefreshScheduler.retryFuture;
								if (pending != null) {
									pending.cancel(false);
									RefreshScheduler.retryFuture = null;
								}
								ActiveAlert current = RefreshScheduler.activeAlert;
								long currentTimeMillis = System.currentTimeMillis();
								int intervalMinutes = config.retryIntervalMinutes;
								long intervalMs;
								if (intervalMinutes <= 0) {
									intervalMs = 0L;
								} else {
									intervalMs = TimeUnit.MINUTES.toMillis(intervalMinutes);
								}
								// The delay waits out the rest of the interval since lastFiredAt,
								// never less than 10 s. With 5 minutes (300000 ms) and the last
								// fire 60 s ago it is 240000 ms; with the last fire 6 minutes ago
								// the sum is negative and 10000 ms is used. A non-positive
								// interval also gives 10000 ms.
								long delayMs = 10000L;
								if (intervalMs > 0L) {
									delayMs = Math.max(10000L, current.lastFiredAt + intervalMs - currentTimeMillis);
								}
								RefreshScheduler.retryFuture = Applic.scheduler.schedule(new AlertKindTask(alertKind, 2), delayMs, TimeUnit.MILLISECONDS);
								if (Logger.enabled) {
									Logger.info("Notify",
											"Scheduled retry kind=" + alertKind + " delayMs=" + delayMs + " retriesUsed=" + RefreshScheduler.activeAlert.retriesUsed
											+ " maxRetries=" + config.retryCount);
								}
							}
						} else {
							RefreshScheduler.cancelRetry("retry-disabled-or-snoozed");
						}
					}
				}
			}
		} else {
			// Without the native flag, no shared alarm state or retry is touched.
			if (soundEnabled && hasAudio) {
				try {
					soundHandle.stop();
				} catch (Throwable e) {
					Logger.error("Notify", "soundHandle.stop()", e);
				}
			}
			if (dismissOnStop) {
				notifier.dismissNotification();
			}
			if (Logger.enabled && Logger.enabled) {
				Logger.debug("Notify", "runstopalarm not isalarm ".concat(hasAudio ? soundHandle.getName() : "alert sound"));
			}
		}
	}
}
