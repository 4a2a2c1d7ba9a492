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

    /** String.endsWith(suffix, ignoreCase). */
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** String.equals(other, ignoreCase); two nulls match. */
    public static boolean matches(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(text, other, ignoreCase);
    }

    /** String.toIntOrNull(): the decimal int, or null where the text is not one. */
    public static Integer parseIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    /** String.toIntOrNull(radix). */
    public static Integer parseRadix(int radix, String text) {
        return kotlin.text.StringsKt.toIntOrNull(text, radix);
    }

    /** String.toLongOrNull(): the decimal long, or null where the text is not one. */
    public static Long parseLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
