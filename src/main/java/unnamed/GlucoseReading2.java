package unnamed;

/**
 * One MQ (Glutec) reading: glucose in mg/dL, the packet index it came in and its time (ms).
 */
public final class GlucoseReading2 {
    public final float value;
    public final int index;
    public final long time;

    public GlucoseReading2(float value, int index, long time) {
        this.value = value;
        this.index = index;
        this.time = time;
    }
}
