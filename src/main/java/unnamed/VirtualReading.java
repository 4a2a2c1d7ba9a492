package unnamed;

/**
 * One glucose point of a virtual source (the API and Nightscout follower sources): its time in ms,
 * the glucose (mg/dL), the value shown for it (mg/dL, NaN when the source gives none), the raw value
 * and the rate (mg/dL per minute), as CatalogFactory publishes and imports them.
 */
public final class VirtualReading {
    public final long timestamp;
    public final float glucose;
    public final float displayValue;
    public final float rawValue;
    public final float rate;

    public VirtualReading(long timestamp, float glucose, float displayValue, float rawValue, float rate) {
        this.timestamp = timestamp;
        this.glucose = glucose;
        this.displayValue = displayValue;
        this.rawValue = rawValue;
        this.rate = rate;
    }

    /** The value stored in the history for this point: its glucose. */
    public float primaryValue() {
        return glucose;
    }
}
