// Stand-in for Compose text's LineHeightStyle (renamed internal): where extra line height goes and whether the first and last lines are trimmed.
package unnamed;

public final class LineHeightStyleSpec {
    public final float alignment;
    public final int trim;

    public LineHeightStyleSpec(float alignment, int trim) {
        this.alignment = alignment;
        this.trim = trim;
    }
}
