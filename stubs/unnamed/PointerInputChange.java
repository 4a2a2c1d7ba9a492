// Stand-in for Jetpack Compose's PointerInputChange (renamed internal): one pointer's state in this event and the one before, and whether a handler consumed it.
package unnamed;

public class PointerInputChange {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    public final int type;
    public final long scrollDelta;
    public final float weight;
    public final long originalEventPosition;
    private boolean consumed;
    /** The positions between the previous event and this one (HistoricalChange), oldest first; empty when there are none. */
    public java.util.List<HistoricalChange> historical = java.util.Collections.emptyList();

    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition,
                              boolean previousPressed, boolean isInitiallyConsumed, int type, long scrollDelta, float weight, long originalEventPosition) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.consumed = isInitiallyConsumed;
        this.type = type;
        this.scrollDelta = scrollDelta;
        this.weight = weight;
        this.originalEventPosition = originalEventPosition;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }

    public java.util.List<HistoricalChange> getHistorical() {
        return historical;
    }
}
