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
}
