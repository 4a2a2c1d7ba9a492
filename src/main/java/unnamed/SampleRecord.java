package unnamed;

/**
 * The newest sample of a sensor as the chart's anchor reads it (BoundsUtils.pickAnchorValue,
 * insertSortedPoint): its time, the sensor it came from (null when unknown), its value, and the
 * two channel values that become an Event2's primary and secondary value.
 */
public final class SampleRecord {
    public final long timestamp;
    public final String source;
    public final float value;
    public final float leftRate;
    public final float rightRate;

    public SampleRecord(long timestamp, String source, float value, float leftRate, float rightRate) {
        this.timestamp = timestamp;
        this.source = source;
        this.value = value;
        this.leftRate = leftRate;
        this.rightRate = rightRate;
    }
}
