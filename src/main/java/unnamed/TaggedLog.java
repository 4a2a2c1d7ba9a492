package unnamed;

/** Logs a message joined with a value (shown as "null" when absent), at info level under the given tag. */
public final class TaggedLog {
    private TaggedLog() {
    }

    public static void logJoined(String message, Object value, String tag) {
        Logger.info(tag, message + value);
    }
}
