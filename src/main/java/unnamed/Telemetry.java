package unnamed;

/**
 * The app's diagnostic events (overlay refreshes, follow-up glucose notifications): each goes to
 * the log with its category and optional detail, while logging is on.
 */
public final class Telemetry {
    private Telemetry() {
    }

    public static void record(long category, String event, String detail) {
        if (Logger.enabled) {
            Logger.debug("Telemetry", event + " [" + category + "]" + (detail == null ? "" : " " + detail));
        }
    }
}
