package unnamed;

/** Logs a message followed by a number, at info level under the given tag. */
public final class ValueLog {
    private ValueLog() {
    }

    public static void logValue(String message, int value, String tag) {
        Logger.info(tag, message + value);
    }
}
