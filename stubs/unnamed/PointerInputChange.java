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
    /** The historical samples of this change (PointerInputChange.historical), when made from platform event data. */
    public java.util.List historical;
    public boolean activeHover;
    /** The MotionEvent classification of the event this change came from. */
    public int classification;
    private boolean consumed;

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

    /** A change made from one pointer's platform data (PointerInputEventData), not consumed yet; weight 1 as the other callers give it. */
    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition,
                              boolean previousPressed, int type, java.util.List historical, long scrollDelta, long originalEventPosition,
                              boolean activeHover, int classification) {
        this(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, false, type, scrollDelta, 1.0f,
                originalEventPosition);
        this.historical = historical;
        this.activeHover = activeHover;
        this.classification = classification;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }

    /** The positions between the previous event and this one (HistoricalChange), oldest first; empty when there are none. */
    public java.util.List getHistorical() {
        return historical != null ? historical : java.util.Collections.emptyList();
    }
}
