package unnamed;

/**
 * A sensor source's current reading: the value in the display unit, a second value (NaN when
 * none), the trend per minute, status flags and the time of the reading (ms).
 */
public final class CurrentReading {
    public final float value;
    public final float secondValue;
    public final float rate;
    public final int flags;
    public final long time;

    public CurrentReading(float value, float secondValue, float rate, int flags, long time) {
        this.value = value;
        this.secondValue = secondValue;
        this.rate = rate;
        this.flags = flags;
        this.time = time;
    }
}
