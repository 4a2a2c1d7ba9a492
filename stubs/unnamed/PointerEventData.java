// Stand-in for Jetpack Compose's PointerInputEventData (renamed internal): one pointer's data in a platform event (id, time, positions local and on screen, pressed, pressure, type, history, scroll delta, hover, classification).
package unnamed;

import java.util.List;

public final class PointerEventData {
    public final long id;
    public final long uptime;
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final boolean activeHover;
    public final List historical;
    public final long scrollDelta;
    public final long originalEventPosition;
    public final int classification;

    public PointerEventData(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type,
                            boolean activeHover, List historical, long scrollDelta, long originalEventPosition, int classification) {
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalEventPosition = originalEventPosition;
        this.classification = classification;
    }
}
