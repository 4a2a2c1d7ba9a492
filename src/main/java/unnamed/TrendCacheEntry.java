package unnamed;

/** The trend arrow last worked out for a sensor, and the time of the reading it was worked out for. */
public final class TrendCacheEntry {
    public final long time;
    public final Object arrow;

    public TrendCacheEntry(long time, Object arrow) {
        this.time = time;
        this.arrow = arrow;
    }
}
