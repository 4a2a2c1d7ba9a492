/*
 * Decides whether an alert may fire and keeps per-alert episode state: last fire time, rearm
 * deadline, dismissal flags and manual-test markers in snoozeBypass. shouldFire checks a pending
 * manual test, the active window, snooze, episode dismissal, the rearm cooldown and any earlier
 * fire, in that order. tryFire then records the firing and starts the cooldown, while
 * dismissEpisode and resetState mark or clear state and tell SmsWatchdog and AlertNotifier. The
 * maps are static but the methods lock on the instance they are called on, so calls are serialized
 * only when they all go through the same instance, such as INSTANCE.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import tk.gardetor.sms.SmsWatchdog;

public final class AlertStateTracker {

    public static final AlertStateTracker INSTANCE = new AlertStateTracker();

    /**
     * Fire time in epoch milliseconds per alert; a missing entry reads as 0, which shouldFire
     * treats as a first trigger.
     */
    public static final LinkedHashMap<AlertType, Long> firedAt = new LinkedHashMap<>();
    /**
     * Deadline in epoch milliseconds before which shouldFire refuses to fire; resetState does not
     * remove it, so a cooldown still applies after a reset.
     */
    public static final LinkedHashMap<AlertType, Long> rearmUntil = new LinkedHashMap<>();
    /**
     * dismissEpisode uses replace, so this flag turns true only for alerts that tryFire has
     * already put here.
     */
    public static final LinkedHashMap<AlertType, Boolean> dismissedState = new LinkedHashMap<>();

    /**
     * Alerts dismissed for the current episode; shouldFire suppresses them until tryFire or
     * resetState removes the entry.
     */
    public static final LinkedHashSet<AlertType> episodeDismissed = new LinkedHashSet<>();

    // pending: manual tests waiting to fire; bypass: manual tests that already fired
    public static final AlertSets snoozeBypass = new AlertSets(1);

    /**
     * A manual test that has already fired is only unmarked and false is returned; otherwise the
     * episode is marked dismissed, SmsWatchdog is told it was acknowledged, its notification is
     * cancelled and true is returned.
     */
    public final boolean dismissEpisode(AlertType alert) {
        synchronized (this) {
            if (snoozeBypass.bypass.remove(alert)) {
                return false;
            }
            episodeDismissed.add(alert);
            // replace leaves the map untouched when the alert has no entry yet.
            dismissedState.replace(alert, true);
            SmsWatchdog.onAlertAcknowledged(alert.alertId);
            AlertNotifier.cancel(alert.alertId);
            Logger.debug("AlertStateTracker", "Dismissed " + alert.name() + " for current episode");
            return true;
        }
    }

    public final synchronized boolean shouldFire(AlertType alert, AlertConfig config) {
        // A pending manual test fires once and is remembered as a bypass
        if (snoozeBypass.pending.remove(alert)) {
            snoozeBypass.bypass.add(alert);
            Logger.debug("AlertStateTracker", alert.name() + ": Manual test bypass");
            return true;
        }

        // When isOutsideActiveWindow returns false, all episode state for the alert is cleared and
        // nothing fires, so the next true result starts a fresh episode.
        if (!config.isOutsideActiveWindow()) {
            resetState(alert);
            return false;
        }

        // Check snooze
        if (SnoozeState.isSnoozed(alert)) {
            Logger.debug("AlertStateTracker", alert.name() + ": Suppressed by snooze");
            return false;
        }

        // Check episode dismissal
        if (episodeDismissed.contains(alert)) {
            Logger.debug("AlertStateTracker", alert.name() + ": Suppressed by episode dismissal");
            return false;
        }

        // Check rearm timer
        long currentTime = System.currentTimeMillis();
        // A missing deadline reads as 0, so the comparison below passes and no cooldown applies.
        long rearmTime = rearmUntil.get(alert) != null ? rearmUntil.get(alert) : 0;
        if (rearmTime > currentTime) {
            Logger.debug("AlertStateTracker", alert.name() + ": Suppressed by rearm cooldown for " + (rearmTime - currentTime) + "ms");
            return false;
        }

        long lastFiredAt = firedAt.get(alert) != null ? firedAt.get(alert) : 0;
        if (lastFiredAt == 0) {  // First trigger — always fire
            // Drops any leftover bypass marker so the tryFire that follows records this firing.
            snoozeBypass.bypass.remove(alert);
            Logger.debug("AlertStateTracker", alert.name() + ": First trigger");
            return true;
        }

        return false;  // Already fired, waiting for re-arm
    }

    /**
     * While the alert carries a bypass marker, nothing is recorded and false is returned, so a
     * manual test starts no episode and no cooldown. Otherwise the dismissal state is reset, the
     * fire time is stored and the rearm deadline is set from it.
     */
    public final synchronized boolean tryFire(AlertType alert, AlertConfig config) {
        if (!snoozeBypass.bypass.contains(alert)) {
            episodeDismissed.remove(alert);  // New episode
            dismissedState.put(alert, false);  // Reset dismissed flag
            firedAt.put(alert, System.currentTimeMillis());
            // Reads back the time stored on the previous line, so the deadline is measured from
            // the same instant.
            long firedTime = ((Number) MapUtils.getOrThrow(alert, firedAt)).longValue();
            int rearmMinutes = config.rearmMinIntervalMinutes != null ? config.rearmMinIntervalMinutes : 0;
            // The cooldown is rearmMinIntervalMinutes with a floor of 5 minutes. A null or negative
            // value gives 300000 ms, and 10 gives 600000 ms.
            rearmUntil.put(alert, firedTime + Math.max(300000L, (rearmMinutes >= 0 ? rearmMinutes : 0) * 60000L));
            SmsWatchdog.onAlertFired(alert.alertId);
            return true;
        }
        return false;
    }

    /**
     * The debug line is written only when there was fire, dismissal or pending-test state to
     * clear; the notification is cancelled and SmsWatchdog is told of the resolution on every
     * call. rearmUntil, dismissedState and the bypass set are left as they are.
     */
    public final synchronized void resetState(AlertType alert) {
        if (firedAt.containsKey(alert) || episodeDismissed.contains(alert) || snoozeBypass.pending.contains(alert)) {
            Logger.debug("AlertStateTracker", "Resetting state for " + alert.name());
        }
        AlertNotifier.cancel(alert.alertId);
        firedAt.remove(alert);
        episodeDismissed.remove(alert);
        snoozeBypass.pending.remove(alert);
        SmsWatchdog.onAlertResolved(alert.alertId);
    }
}
