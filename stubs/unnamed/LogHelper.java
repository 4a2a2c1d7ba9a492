// Stand-in for the string-building and logging helpers that R8 outlined out of the app and its libraries (renamed internal): each joins its parts in the order the callers' messages read.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class LogHelper {
    private LogHelper() {
    }

    /** Kotlin's KotlinNothingValueException: reached only after a call that never returns. */
    public static void abort() {
        throw new kotlin.KotlinNothingValueException();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** prefix, the number, then suffix. */
    public static String join(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** firstLabel, first, secondLabel, second. */
    public static String joinPair(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }

    public static StringBuilder builderOf(String first, int firstValue, String second, long secondValue) {
        return new StringBuilder(first).append(firstValue).append(second).append(secondValue);
    }

    public static SharedPreferences.Editor editPrefs(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode).edit();
    }

    /** Logs builder's text, then label and value, under tag. */
    public static void logJoined(StringBuilder builder, String label, String value, String tag) {
        Logger.info(tag, builder.append(label).append(value).toString());
    }

    public static void logWithPrefix(String value, String prefix) {
        Logger.warn("LogHelper", prefix + value);
    }
}
