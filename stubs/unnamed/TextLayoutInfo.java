// Stand-in for Compose's TextLayoutResult as semantics hand it out (renamed internal): the text laid out and its size.
package unnamed;

public final class TextLayoutInfo {
    public final CharSequence text;
    public final int width;
    public final int height;
    public final int lineCount;

    public TextLayoutInfo(CharSequence text, int width, int height, int lineCount) {
        this.text = text;
        this.width = width;
        this.height = height;
        this.lineCount = lineCount;
    }
}
