package unnamed;

/** A raw Ottai sample: its sequence number and time. */
public final class RawSample {
    public final int sequence;
    public final long timeMillis;

    public RawSample(int sequence, long timeMillis) {
        this.sequence = sequence;
        this.timeMillis = timeMillis;
    }
}
