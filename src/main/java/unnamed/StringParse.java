package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's text helpers: parsing numbers without exceptions, prefix and case-insensitive
 * comparison, trimming, splitting and blank checks (the callers' forms of Kotlin's String
 * extensions; the radix or count comes first).
 */
public final class StringParse {
    private StringParse() {
    }

    /** Every occurrence of target replaced, compared case-sensitively. */
    public static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }

    /** Whether text begins with prefix; ignoreCase compares regardless of case. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        if (text == null || prefix == null) {
            return false;
        }
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** text repeated count times: (3, "0") gives "000". */
    public static String repeat(int count, String text) {
        if (count < 0) {
            throw new IllegalArgumentException("Count 'n' must be non-negative, but was " + count + '.');
        }
        return text.repeat(count);
    }

    /** The decimal number that text holds, or null when it holds none. */
    public static Integer toIntOrNull(String text) {
        return toIntOrNull(10, text);
    }

    /** The number that text holds in radix, or null when it holds none or it does not fit an int. */
    public static Integer toIntOrNull(int radix, String text) {
        if (text == null || text.isEmpty() || text.equals("+")) {
            return null;
        }
        try {
            return Integer.parseInt(text, radix);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The decimal long that text holds, or null. */
    public static Long toLongOrNull(String text) {
        if (text == null || text.isEmpty() || text.equals("+")) {
            return null;
        }
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Whether both are null or hold the same text; ignoreCase compares regardless of case. */
    public static boolean equals(String a, String b, boolean ignoreCase) {
        if (a == null || b == null) {
            return a == b;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    /**
     * The pieces of text between any of the delimiters; with limit above 0 at most limit pieces,
     * the last one holding the rest. Without delimiters the text is one piece.
     */
    public static List<String> split(CharSequence text, char[] delimiters, int limit) {
        String s = text.toString();
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < s.length() && (limit <= 0 || parts.size() < limit - 1); i++) {
            char c = s.charAt(i);
            for (char d : delimiters) {
                if (c == d) {
                    parts.add(s.substring(start, i));
                    start = i + 1;
                    break;
                }
            }
        }
        parts.add(s.substring(start));
        return parts;
    }

    /** Whether text holds ch. */
    public static boolean contains(CharSequence text, char ch) {
        return text.toString().indexOf(ch) >= 0;
    }

    /** text without the whitespace at both ends. */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length() - 1;
        while (start <= end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end >= start && Character.isWhitespace(text.charAt(end))) {
            end--;
        }
        return text.subSequence(start, end + 1);
    }

    /** Whether text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return trim(text).length() == 0;
    }

    /** The first count characters of text (all of it when shorter). */
    public static String take(int count, String text) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested character count " + count + " is less than zero.");
        }
        return text.substring(0, Math.min(count, text.length()));
    }
}
