package unnamed;

/**
 * One sample of a Sibionics history rebuilt by the local algorithm: its minute since the sensor
 * start, time, value, raw value and the algorithm's state after it.
 */
public final class RebuiltSample {
    public final int minuteIndex;
    public final long timeMillis;
    public final float value;
    public final float rawValue;
    public final int state;

    public RebuiltSample(int minuteIndex, long timeMillis, float value, float rawValue, int state) {
        this.minuteIndex = minuteIndex;
        this.timeMillis = timeMillis;
        this.value = value;
        this.rawValue = rawValue;
        this.state = state;
    }
}
