package unnamed;

/**
 * Record-id helpers of the Anytime (CT5) connection: which queued frames are history pulls, and
 * which ids a reconnect still has to catch up on.
 */
public final class HistoryIds {
    private HistoryIds() {
    }

    /** The history pulls are the frames queued as "pullGlucose(...)". */
    public static boolean isHistoryPull(String label) {
        return label != null && label.startsWith("pullGlucose");
    }

    /** The ids after haveId up to expectedId, both included; null when none is missing. */
    public static MissingIdRange missingRange(int haveId, int expectedId) {
        int first = haveId + 1;
        if (first > expectedId) {
            return null;
        }
        return new MissingIdRange(first, expectedId);
    }
}
