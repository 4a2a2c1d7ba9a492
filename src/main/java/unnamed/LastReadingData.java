package unnamed;

/** The last reading a driver emitted: its time, value and raw value. */
public final class LastReadingData {
    public final long timeMillis;
    public final float value;
    public final float raw;

    public LastReadingData(long timeMillis, float value, float raw) {
        this.timeMillis = timeMillis;
        this.value = value;
        this.raw = raw;
    }
}
