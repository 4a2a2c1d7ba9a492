// Stand-in for Jetpack Compose's AndroidParagraph (renamed internal): one laid-out paragraph of a multi-paragraph text, its characters and the Android layout of its lines.
package unnamed;

public class TextParagraph {
    public final CharSequence text;
    public final LineLayout lineLayout;

    public TextParagraph(CharSequence text, LineLayout lineLayout) {
        this.text = text;
        this.lineLayout = lineLayout;
    }

    /** The outline of the selection from start to end (paragraph offsets), shifted down by the layout's top padding. */
    public BrushRef getPathForRange(int start, int end) {
        if (start < 0 || start > end || end > text.length()) {
            throw new IllegalArgumentException("start(" + start + ") or end(" + end + ") is out of range [0.." + text.length() + "], or start > end!");
        }
        android.graphics.Path path = new android.graphics.Path();
        lineLayout.layout.getSelectionPath(start, end, path);
        if (lineLayout.topPadding != 0 && !path.isEmpty()) {
            path.offset(0.0f, lineLayout.topPadding);
        }
        return new BrushRef(path);
    }
}
