package unnamed;

/** A recent glucose reading with where it came from ("callback" for one a sensor driver delivered). */
public final class Reading2 {
    public final long time;
    public final float value;
    public final String source;

    public Reading2(long time, float value, String source) {
        this.time = time;
        this.value = value;
        this.source = source;
    }
}
