package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The sensors that this device follows as a clone of another device: their readings come from the
 * clone source, so their own BLE driver does not connect (DispatchTask2's connect run bails out).
 */
public final class CloneSensors {
    /** The serials followed as clones. */
    public static final Set<String> serials = Collections.newSetFromMap(new ConcurrentHashMap<>());

    private CloneSensors() {
    }

    public static boolean isClone(String serial) {
        return serial != null && serials.contains(serial);
    }

    /** Marks the serial as followed from a clone source, or as read by its own driver again. */
    public static void setClone(String serial, boolean clone) {
        if (clone) {
            serials.add(serial);
        } else {
            serials.remove(serial);
        }
    }
}
