// Stand-in for Jetpack Compose's PointerEvent (renamed internal): the changes of all pointers at one moment, and the event's type (1 press, 2 release, 3 move).
package unnamed;

import java.util.List;

public class PointerEvent2 {
    public final List changes;
    /** The platform event this one was made from (null for a synthetic event). */
    public final Object internalEvent;
    public final int type;

    public PointerEvent2(List changes, Object internalEvent) {
        this.changes = changes;
        this.internalEvent = internalEvent;
        this.type = typeOf(internalEvent);
    }

    /** Press or release from the platform event's action; anything else is a move. */
    private static int typeOf(Object internalEvent) {
        if (internalEvent instanceof android.view.MotionEvent) {
            int action = ((android.view.MotionEvent) internalEvent).getActionMasked();
            if (action == android.view.MotionEvent.ACTION_DOWN || action == android.view.MotionEvent.ACTION_POINTER_DOWN) return 1;
            if (action == android.view.MotionEvent.ACTION_UP || action == android.view.MotionEvent.ACTION_POINTER_UP) return 2;
        }
        return 3;
    }
}
