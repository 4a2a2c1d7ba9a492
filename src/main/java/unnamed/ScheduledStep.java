package unnamed;

/**
 * One step of an AlertSoundHandle's volume ramp (kind 2): step i of 8 raises the volume from the
 * starting 0.12 toward 1.0, unless the sound was stopped or replayed since.
 */
public final class ScheduledStep implements Runnable {
    private static final int STEPS = 8;
    private static final float START_VOLUME = 0.12f;

    public final AlertSoundHandle handle;
    public final int playId;
    public final int step;
    public final int kind;

    public ScheduledStep(AlertSoundHandle handle, int playId, int step, int kind) {
        this.handle = handle;
        this.playId = playId;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public void run() {
        AlertSoundHandle handle = this.handle;
        synchronized (handle) {
            if (handle.stopped || handle.playCount != this.playId) {
                return;
            }
            handle.setVolume(START_VOLUME + (1.0f - START_VOLUME) * this.step / STEPS);
        }
    }
}
