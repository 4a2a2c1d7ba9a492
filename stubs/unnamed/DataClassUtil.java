// Stand-in for the outlined helpers of Kotlin data classes' generated hashCode/toString (renamed internal).
package unnamed;

public final class DataClassUtil {
    private DataClassUtil() {
    }

    /** One hashCode step for a nullable String field: (accumulated + its hash, 0 for null) * multiplier. */
    public static int hashField(int accumulated, String value, int multiplier) {
        return (accumulated + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Appends a field value, the next label, the next value and the label after it. */
    public static void appendFields(StringBuilder builder, Object value, String label, Object next, String nextLabel) {
        builder.append(value).append(label).append(next).append(nextLabel);
    }

    /** Appends the last int field and the closing text, and returns the whole string. */
    public static String closeWith(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** Appends the last int field and the closing character, and returns the whole string. */
    public static String closeWith(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }
}
