package unnamed;

/** A raw reading kept in a Sibionics sensor's log, with the source it came from (a ReadingSource ordinal). */
public final class RawReading {
    public final int sourceKind;

    public RawReading(int sourceKind) {
        this.sourceKind = sourceKind;
    }
}
