package unnamed;

/** The last event a sensor Kalman filter reported (a jump or a reset), with its time and size. */
public final class FilterEventState {
    public final long time;
    public final int kind;
    public final double magnitude;

    public FilterEventState(long time, int kind, double magnitude) {
        this.time = time;
        this.kind = kind;
        this.magnitude = magnitude;
    }
}
