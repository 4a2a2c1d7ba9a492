package unnamed;

import java.util.EnumMap;

/** Snoozed alerts: each alert type is snoozed until a time. */
public final class SnoozeState {
    private static final EnumMap<AlertType, Long> snoozedUntil = new EnumMap<>(AlertType.class);

    private SnoozeState() {
    }

    /** Snoozes the alert for the given minutes from now; 0 or less ends the snooze. */
    public static synchronized void snooze(AlertType type, int minutes) {
        if (minutes <= 0) {
            snoozedUntil.remove(type);
        } else {
            snoozedUntil.put(type, System.currentTimeMillis() + minutes * 60000L);
        }
    }

    public static synchronized boolean isSnoozed(AlertType type) {
        Long until = snoozedUntil.get(type);
        if (until == null) {
            return false;
        }
        if (until <= System.currentTimeMillis()) {
            snoozedUntil.remove(type);
            return false;
        }
        return true;
    }
}
