package unnamed;

public final class TimedFloatValue extends StateRecord {
    public float value;

    /**
     * The time goes to StateRecord and the float value is kept here.
     */
    public TimedFloatValue(float value, long timeMs) {
        super(timeMs);
        this.value = value;
    }

    @Override
    public void copyFrom(StateRecord other) {
        // other must be a TimedFloatValue or the cast fails. Only the value is copied; the time is
        // left alone.
        value = ((TimedFloatValue) other).value;
    }

    @Override
    public StateRecord copyAtTime(long timeMs) {
        return new TimedFloatValue(value, timeMs);
    }
}
