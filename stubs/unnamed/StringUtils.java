// Stand-in for Kotlin's kotlin.text string extensions (renamed internal StringsKt), receiver last
// as the callers pass it, plus the small dialog-view builders that the selection dialog uses.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    // Blank and empty.
    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static boolean isEmpty(CharSequence s) {
        return s.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** Whether both are null or hold the same text; ignoreCase compares regardless of case. */
    public static boolean equals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    /** Every occurrence of target replaced, compared case-sensitively. */
    public static String replace(String s, String target, String replacement) {
        return StringsKt.replace(s, target, replacement, false);
    }

    /** s repeated n times: (3, "0") gives "000". */
    public static String repeat(int n, String s) {
        return StringsKt.repeat(s, n);
    }

    // Numbers (null when the text holds none).
    public static Integer toIntOrNull(String s) {
        return StringsKt.toIntOrNull(s);
    }

    public static Integer toIntOrNull(int radix, String s) {
        return StringsKt.toIntOrNull(s, radix);
    }

    public static Long toLongOrNull(String s) {
        return StringsKt.toLongOrNull(s);
    }

    // Trimming (Kotlin's trim: whitespace as Char.isWhitespace sees it).
    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    // Taking and dropping.
    /** At most n chars from the start. */
    public static String take(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static String takeLast(int n, String s) {
        return StringsKt.takeLast(s, n);
    }

    public static String drop(int n, String s) {
        return StringsKt.drop(s, n);
    }

    public static String dropLast(int n, String s) {
        return StringsKt.dropLast(s, n);
    }

    // Single chars.
    public static Character firstCharOrNull(CharSequence s) {
        return StringsKt.firstOrNull(s);
    }

    public static Character charAtOrNull(int index, CharSequence s) {
        return StringsKt.getOrNull(s, index);
    }

    public static boolean containsChar(CharSequence s, char ch) {
        return StringsKt.indexOf(s, ch, 0, false) >= 0;
    }

    // Searching.
    public static int indexOf(String s, char ch) {
        return s.indexOf(ch);
    }

    /** Kotlin's indexOf(other, startIndex, ignoreCase); the last argument is the default mask. */
    public static int indexOf(CharSequence s, String other, int startIndex, boolean ignoreCase, int defaultsMask) {
        return StringsKt.indexOf(s, other, startIndex, ignoreCase);
    }

    public static int indexOfAny(CharSequence s, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(s, chars, startIndex, ignoreCase);
    }

    public static boolean regionMatches(String s, int thisOffset, CharSequence other, int otherOffset, int length,
                                        boolean ignoreCase) {
        return StringsKt.regionMatches(s, thisOffset, other.toString(), otherOffset, length, ignoreCase);
    }

    // Substrings.
    /** The part before the first delimiter, or the whole string when there is none. */
    public static String substringBefore(String s, char delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    public static String substringAfter(char delimiter, String s, String missing) {
        return StringsKt.substringAfter(s, delimiter, missing);
    }

    // Splitting.
    public static List<String> lines(CharSequence s) {
        return StringsKt.lines(s);
    }

    public static List<String> split(CharSequence s, String[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    /** Kotlin's split(vararg delimiters); the last argument is the default mask. */
    public static List<String> split(CharSequence s, char[] delimiters, int defaultsMask) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    /** The text padded at the start with '0' to length chars, e.g. (5, "42") gives "00042". */
    public static String padStart(int length, String s) {
        return StringsKt.padStart(s, length, '0');
    }

    // Dialog views.
    /** Bold title line of a dialog. */
    public static TextView titleView(Context context, String title) {
        TextView view = new TextView(context);
        view.setText(title);
        view.setTypeface(Typeface.DEFAULT_BOLD);
        view.setTextSize(20f);
        view.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        return view;
    }

    public static CheckBox checkBox(Context context, CharSequence text, boolean checked) {
        CheckBox box = new CheckBox(context);
        box.setText(text);
        box.setChecked(checked);
        return box;
    }

    public static Button buttonFromRes(Context context, int textRes) {
        return buttonFromText(context, context.getString(textRes));
    }

    public static Button buttonFromText(Context context, CharSequence text) {
        Button button = new Button(context);
        button.setText(text);
        return button;
    }
}
