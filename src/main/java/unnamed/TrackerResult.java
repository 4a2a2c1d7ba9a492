package unnamed;

/** What one update of an offset tracker gives: its new offset and the log-likelihood weight of the measurement under it. */
public final class TrackerResult {
    public final float offset;
    public final float logWeight;

    public TrackerResult(float offset, float logWeight) {
        this.offset = offset;
        this.logWeight = logWeight;
    }
}
