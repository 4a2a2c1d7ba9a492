// Stand-in for Jetpack Compose's HistoricalChange (renamed internal): one position a pointer passed between two events, with its time.
package unnamed;

public final class HistoricalChange {
    public final long uptimeMillis;
    public final long position;
    public final long originalEventPosition;

    public HistoricalChange(long uptimeMillis, long position, long originalEventPosition) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.originalEventPosition = originalEventPosition;
    }
}
