// Stand-in for Jetpack Compose's pointer-event checks (renamed internal, PointerEventKt): whether every change of an event went down in it.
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
}
