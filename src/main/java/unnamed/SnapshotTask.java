package unnamed;

/**
 * A task on the current reading resolved for the notification; kind 14 speaks it once a stopped
 * alarm allows speaking (AlarmRetryTask schedules it 300 ms after the stop) and then ends the
 * alarm's stop.
 */
public final class SnapshotTask implements Runnable {
    public final int kind;
    public final GlucoseSnapshot snapshot;

    public SnapshotTask(int kind, GlucoseSnapshot snapshot) {
        this.kind = kind;
        this.snapshot = snapshot;
    }

    @Override
    public void run() {
        if (kind == 14) {
            try {
                Talker talker = Talker.instance;
                if (talker != null) {
                    talker.speak(snapshot.reading.primaryText);
                }
            } catch (Throwable e) {
                Logger.error("Notify", "speak snapshot", e);
            }
            RefreshScheduler.onAlarmStopped();
        }
    }
}
