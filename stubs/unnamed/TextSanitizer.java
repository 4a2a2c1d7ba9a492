// Stand-in for AndroidX core's NotificationCompat.Builder.limitCharSequenceLength (renamed internal): caps notification texts at 5120 characters.
package unnamed;

public final class TextSanitizer {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    private TextSanitizer() {
    }

    public static CharSequence sanitize(CharSequence text) {
        if (text == null) {
            return text;
        }
        if (text.length() > MAX_CHARSEQUENCE_LENGTH) {
            text = text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }
}
