// Stand-in for Jetpack Compose's MultiParagraph.getPathForRange loop body (renamed internal lambda): adds one paragraph's part of the range's outline to the path, moved to the paragraph's place in the text.
package unnamed;

public final class RangePathAppender {
    public final BrushRef path;
    public final int start;
    public final int end;
    public final int kind;

    public RangePathAppender(BrushRef path, int start, int end, int kind) {
        this.path = path;
        this.start = start;
        this.end = end;
        this.kind = kind;
    }

    public void append(ParagraphInfo info) {
        BrushRef part = info.paragraph.getPathForRange(info.toLineOffset(start), info.toLineOffset(end));
        path.path.addPath(part.path, 0.0f, info.top);
    }
}
