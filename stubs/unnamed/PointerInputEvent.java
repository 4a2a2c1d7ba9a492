// Stand-in for Jetpack Compose's PointerInputEvent (renamed internal): one platform pointer event, its time, the data of each pointer (PointerEventData) and the MotionEvent it came from.
package unnamed;

import java.util.ArrayList;

public final class PointerInputEvent {
    public final long uptime;
    /** PointerEventData of each pointer. */
    public final ArrayList entries;
    public final android.view.MotionEvent motionEvent;

    public PointerInputEvent(long uptime, ArrayList entries, android.view.MotionEvent motionEvent) {
        this.uptime = uptime;
        this.entries = entries;
        this.motionEvent = motionEvent;
    }
}
