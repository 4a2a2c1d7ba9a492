// Stand-in for the log-message helpers that R8 outlined out of the sensor drivers (renamed internal): each joins its parts in the order the message reads, and the log* ones write it to the app's Logger.
package unnamed;

public final class LogText {
    private LogText() {
    }

    /** Appends first, firstLabel... as: first, label, second, secondLabel. */
    public static void appendInts(int first, int second, String label, String secondLabel, StringBuilder builder) {
        builder.append(first).append(label).append(second).append(secondLabel);
    }

    public static void appendIntAndLog(StringBuilder builder, int value, String tag) {
        Logger.info(tag, builder.append(value).toString());
    }

    /** firstLabel, first, secondLabel, second, then the trailing label. */
    public static StringBuilder build(int first, String firstLabel, int second, String secondLabel, String trailing) {
        return new StringBuilder(firstLabel).append(first).append(secondLabel).append(second).append(trailing);
    }

    public static void logInt(long value, String prefix, String suffix, String tag) {
        Logger.info(tag, prefix + value + suffix);
    }

    public static void logParts(String prefix, String middle, String suffix, String tag) {
        Logger.info(tag, prefix + middle + suffix);
    }
}
