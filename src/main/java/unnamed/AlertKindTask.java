package unnamed;

/**
 * A task on one alert type (alertKind); kind 2 is the alert's retry, scheduled by AlarmRetryTask:
 * if that alert is still the active one, its retry is counted and the alert sounds again
 * (AlertFiring.retry).
 */
public final class AlertKindTask implements Runnable {
    public final int alertKind;
    public final int kind;

    public AlertKindTask(int alertKind, int kind) {
        this.alertKind = alertKind;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 2) {
            return;
        }
        synchronized (RefreshScheduler.lock) {
            ActiveAlert active = RefreshScheduler.activeAlert;
            RefreshScheduler.retryFuture = null;
            if (active == null || active.kind != alertKind) {
                return;
            }
            active.retriesUsed++;
            active.lastFiredAt = System.currentTimeMillis();
        }
        if (Logger.enabled) {
            Logger.info("Notify", "retry kind=" + alertKind);
        }
        AlertFiring.retry(AlertType.byId(alertKind));
    }
}
