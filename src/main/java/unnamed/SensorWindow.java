package unnamed;

/** The time a sensor is worn: from its start to its end, in ms. */
public final class SensorWindow {
    public final long startMs;
    public final long endMs;

    public SensorWindow(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
