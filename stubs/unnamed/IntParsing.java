// Stand-in for Kotlin's StringsKt text helpers (renamed internal).
package unnamed;

public final class IntParsing {
    private IntParsing() {
    }

    /** String.startsWith(prefix, ignoreCase). */
    /** Every occurrence of oldValue in text replaced by newValue. */
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.startsWith(prefix);
        }
        return text.regionMatches(true, 0, prefix, 0, prefix.length());
    }
}
