// Stand-in for the string-building and logging helpers that R8 outlined out of the app and its libraries (renamed internal): each joins its parts in the order the callers' messages read; the other outlined helpers stand in Helpers.
package unnamed;

public final class LogHelper {
    private LogHelper() {
    }

    /** Kotlin's KotlinNothingValueException: reached only after a call that never returns. */
    public static void abort() {
        throw new kotlin.KotlinNothingValueException();
    }

    public static void logWithPrefix(String value, String prefix) {
        Logger.warn("LogHelper", prefix + value);
    }
}
