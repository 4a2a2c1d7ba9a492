// Stand-in for a Kotlin string template helper (renamed internal): a message built from a prefix, a value and a suffix.
package unnamed;

public final class Texts {
    private Texts() {
    }

    /** The builder's text followed by value and suffix. */
    public static String concat(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
