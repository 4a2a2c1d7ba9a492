// Stand-in for the Kotlin compiler's generated hashCode helpers (renamed internal): one step of a 31-based hash.
package unnamed;

public abstract class HashUtils {
    /** One step of a generated hashCode: (value's hash + accumulated) * multiplier. */
    public static int hashIntMix(int value, int accumulated, int multiplier) {
        return (Integer.hashCode(value) + accumulated) * multiplier;
    }

    /** One step of a generated hashCode for a boolean field: (accumulated + the boolean's hash) * multiplier. */
    public static int mixBoolean(int accumulated, boolean value, int multiplier) {
        return (accumulated + Boolean.hashCode(value)) * multiplier;
    }

    /** Outlined toString step: appends first, the label of the second field, second and the next label. */
    public static void appendIntPair(int first, int second, String secondLabel, String nextLabel, StringBuilder builder) {
        builder.append(first);
        builder.append(secondLabel);
        builder.append(second);
        builder.append(nextLabel);
    }

    /** Outlined log step: logs prefix + value under tag. */
    public static void logPrefixed(String prefix, String value, String tag) {
        Logger.debug(tag, prefix + value);
    }

    /** Outlined log step: appends value to the message begun in builder and logs it under tag. */
    public static void logAppended(StringBuilder builder, int value, String tag) {
        builder.append(value);
        Logger.debug(tag, builder.toString());
    }

    /** Outlined log step: appends text to the message begun in builder and logs it under tag. */
    public static void logAppended(StringBuilder builder, String text, String tag) {
        builder.append(text);
        Logger.debug(tag, builder.toString());
    }

    /** Outlined string template step: a builder holding prefix, value and the next label. */
    public static StringBuilder beginTimed(long value, String prefix, String nextLabel) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(nextLabel);
        return builder;
    }

    /** Outlined string template: the three parts joined. */
    public static String deriveKey(String first, String second, String third) {
        return first + second + third;
    }
}
