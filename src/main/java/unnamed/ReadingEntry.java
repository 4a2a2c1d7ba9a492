package unnamed;

/** A sample of an Ottai history chunk with its computed value, and whether it passed the checks. */
public final class ReadingEntry {
    public final RawSample sample;
    public final double value;
    public final boolean valid;

    public ReadingEntry(RawSample sample, double value, boolean valid) {
        this.sample = sample;
        this.value = value;
        this.valid = valid;
    }
}
