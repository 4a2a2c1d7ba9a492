package unnamed;

/**
 * One glucose reading of a sensor's history: its time in milliseconds since the epoch, its value
 * and a second value kept alongside it (callers count it only when positive).
 */
public final class Event2 {
    public final long time;
    public final float value;
    public final float secondaryValue;

    public Event2(long time, float value, float secondaryValue) {
        this.time = time;
        this.value = value;
        this.secondaryValue = secondaryValue;
    }
}
