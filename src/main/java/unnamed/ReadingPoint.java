package unnamed;

/** A valid reading next to one being checked: its value, time and sequence number. */
public final class ReadingPoint {
    public final float value;
    public final long timeMillis;
    public final int sequence;

    public ReadingPoint(float value, long timeMillis, int sequence) {
        this.value = value;
        this.timeMillis = timeMillis;
        this.sequence = sequence;
    }
}
