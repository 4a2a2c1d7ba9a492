package unnamed;

/** A value with its timestamp (seconds), as the native mirror of a virtual source sorts and stores them. */
public final class TimedValue {
    public final Object timestamp;
    public final Object value;

    public TimedValue(Object timestamp, Object value) {
        this.timestamp = timestamp;
        this.value = value;
    }
}
