package unnamed;

/** The newest reading a provider holds for a sensor: its time and value. */
public final class LatestReading {
    public final long time;
    public final float value;
    public final String serial;

    public LatestReading(long time, float value, String serial) {
        this.time = time;
        this.value = value;
        this.serial = serial;
    }
}
