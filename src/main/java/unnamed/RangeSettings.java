package unnamed;

/**
 * Where the history chart's range ends (the selected state of DateRangeRefresher): endTime in
 * milliseconds, 0 for now.
 */
public final class RangeSettings {
    public final long endTime;

    public RangeSettings(long endTime) {
        this.endTime = endTime;
    }
}
