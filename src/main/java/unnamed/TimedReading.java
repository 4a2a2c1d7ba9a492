/*
 * Pairs a float value with a long timestamp; the constructor takes the value first.
 */
package unnamed;

public final class TimedReading {
    public final long timestamp;
    public final float value;

    public TimedReading(float value, long timestamp) {
        this.timestamp = timestamp;
        this.value = value;
    }
}
