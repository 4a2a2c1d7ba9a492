// Stand-in for Compose's AnnotatedString (renamed internal): a text with styles over ranges of it.
package unnamed;

import java.util.List;

public final class AnnotatedText implements CharSequence {
    public final String text;
    /** Each entry: {style, start, end}. */
    public final List<Object[]> spanStyles;

    public AnnotatedText(String text, List<Object[]> spanStyles) {
        this.text = text;
        this.spanStyles = spanStyles;
    }

    @Override
    public int length() {
        return this.text.length();
    }

    @Override
    public char charAt(int index) {
        return this.text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return this.text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return this.text;
    }
}
