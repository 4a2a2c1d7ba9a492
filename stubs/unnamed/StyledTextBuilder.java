// Stand-in for Compose's AnnotatedString.Builder (renamed internal): appends text and applies pushed styles to what is appended until they are popped.
package unnamed;

import java.util.ArrayList;

public final class StyledTextBuilder {
    private final StringBuilder text = new StringBuilder();
    private final ArrayList<Object[]> styles = new ArrayList<>();
    /** Indices into styles of the styles still open, innermost last. */
    private final ArrayList<Integer> open = new ArrayList<>();

    public void append(String value) {
        this.text.append(value);
    }

    /** Opens style at the current end of the text; returns its index for pop. */
    public int pushStyle(Object style) {
        this.styles.add(new Object[]{style, this.text.length(), -1});
        this.open.add(this.styles.size() - 1);
        return this.open.size() - 1;
    }

    /** Closes the styles pushed since (and including) the one at index. */
    public void pop(int index) {
        if (index >= this.open.size()) {
            throw new IllegalStateException(index + " should be less than " + this.open.size());
        }
        while (this.open.size() > index) {
            int entry = this.open.remove(this.open.size() - 1);
            this.styles.get(entry)[2] = this.text.length();
        }
    }

    public AnnotatedText build() {
        ArrayList<Object[]> spans = new ArrayList<>();
        for (Object[] style : this.styles) {
            int end = (Integer) style[2];
            spans.add(new Object[]{style[0], style[1], end < 0 ? this.text.length() : end});
        }
        return new AnnotatedText(this.text.toString(), spans);
    }
}
