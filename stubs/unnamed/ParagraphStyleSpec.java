// Stand-in for Jetpack Compose's ParagraphStyle as a resolved TextStyle holds it (renamed internal): the paragraph-level attributes of a text (0 in an int field is unspecified).
package unnamed;

public final class ParagraphStyleSpec {
    public final int textAlign;
    public final int textDirection;
    /** Packed TextUnit; a zero unit-type byte (bits 32..39) means unspecified. */
    public final long lineHeight;
    public final TextIndentSpec textIndent;
    public final PlatformParagraphSpec platformStyle;
    public final LineHeightStyleSpec lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotionSpec textMotion;

    public ParagraphStyleSpec(int textAlign, int textDirection, long lineHeight, TextIndentSpec textIndent,
                              PlatformParagraphSpec platformStyle, LineHeightStyleSpec lineHeightStyle, int lineBreak,
                              int hyphens, TextMotionSpec textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
    }
}
