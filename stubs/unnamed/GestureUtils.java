// Stand-in for Jetpack Compose's pointer-event checks (renamed internal, PointerEventKt): whether every change of an event (or one indirect-touch change) went down in it, or one change went up.
package unnamed;

import java.util.List;

public final class GestureUtils {
    private GestureUtils() {
    }

    /** True when each change is pressed now and was not before; with requireUnconsumed, a consumed change does not count. */
    public static boolean changedToDown(PointerEvent2 event, boolean requireUnconsumed) {
        List changes = event.changes;
        for (int i = 0; i < changes.size(); i++) {
            PointerInputChange change = (PointerInputChange) changes.get(i);
            if (!change.pressed || change.previousPressed || (requireUnconsumed && change.isConsumed())) {
                return false;
            }
        }
        return true;
    }

    /** True when the change went up in this event and is not consumed. */
    public static boolean changedToUp(PointerInputChange change) {
        return !change.isConsumed() && change.previousPressed && !change.pressed;
    }

    /** True when the indirect-touch change went down in this event and is not consumed. */
    public static boolean changedToDown(PointerSample change) {
        return !change.consumed && !change.previousPressed && change.pressed;
    }
}
