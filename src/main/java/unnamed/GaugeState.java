package unnamed;

/**
 * How far the current sensor is through its life: progress 0..1, the day it is on, the hours left
 * (999 when unknown) and the label shown with the gauge ("day / total days").
 */
public final class GaugeState {
    public final float progress;
    public final int day;
    public final long hoursLeft;
    public final String label;

    public GaugeState(float progress, int day, long hoursLeft, String label) {
        this.progress = progress;
        this.day = day;
        this.hoursLeft = hoursLeft;
        this.label = label;
    }
}
