package unnamed;

public final class TimedFloatValue extends TimedRecord {
    public float value;

    /**
     * The time goes to TimedRecord and the float value is kept here.
     */
    public TimedFloatValue(float value, long timeMs) {
        super(timeMs);
        this.value = value;
    }

    @Override
    public void copyFrom(TimedRecord other) {
        // other must be a TimedFloatValue or the cast fails. Only the value is copied; the time is
        // left alone.
        value = ((TimedFloatValue) other).value;
    }

    @Override
    public TimedRecord copyAtTime(long timeMs) {
        return new TimedFloatValue(value, timeMs);
    }
}
