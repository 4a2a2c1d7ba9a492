package unnamed;

/**
 * The stored glucose sample nearest to a time (within 90 s): its value and its time in millis.
 * The empty sample (none near enough) has value 0 and time 0.
 */
public final class NearestSample {
    public final float value;
    public final long timestamp;

    public NearestSample(float value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }

    public NearestSample() {
        this(0f, 0L);
    }
}
