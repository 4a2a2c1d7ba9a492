// Stand-in for Jetpack Compose's TextStyle (renamed internal): a span style, a paragraph style and the platform style; defaultStyle has every attribute unspecified.
package unnamed;

public final class TextStyleSpec {
    /** Compose's TextUnit.Unspecified, packed (unit type 0, NaN value). */
    public static final long UNSPECIFIED_UNIT = 0x7FC00000L;

    public static final TextStyleSpec defaultStyle = new TextStyleSpec(
            new SpanStyleSpec(ForegroundStyle.Unspecified, UNSPECIFIED_UNIT, null, null, null, null, null, UNSPECIFIED_UNIT,
                    null, null, null, ForegroundStyle.UNSPECIFIED_COLOR, null, null, null),
            new ParagraphStyleSpec(0, 0, UNSPECIFIED_UNIT, null, null, null, 0, 0, null),
            null);

    public final SpanStyleSpec spanStyle;
    public final ParagraphStyleSpec paragraphStyle;
    public final PlatformTextSpec platformStyle;

    public TextStyleSpec(SpanStyleSpec spanStyle, ParagraphStyleSpec paragraphStyle, PlatformTextSpec platformStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
        this.platformStyle = platformStyle;
    }

    /**
     * A paragraph range's style as ValueConverter3 (kind 5) restores it: the paragraph attributes,
     * with the font weight, style and synthesis on the default span style.
     */
    public TextStyleSpec(int textAlign, int textDirection, long lineHeight, FontWeight fontWeight, FontStyle fontStyle,
                         FontSynthesis fontSynthesis, int lineBreak, int hyphens, TextIndentSpec textIndent) {
        this(new SpanStyleSpec(ForegroundStyle.Unspecified, UNSPECIFIED_UNIT, fontWeight, fontStyle, fontSynthesis, null, null,
                        UNSPECIFIED_UNIT, null, null, null, ForegroundStyle.UNSPECIFIED_COLOR, null, null, null),
                new ParagraphStyleSpec(textAlign, textDirection, lineHeight, textIndent, null, null, lineBreak, hyphens, null),
                null);
    }
}
