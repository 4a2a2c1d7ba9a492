// Stand-in for Jetpack Compose's SpanStyle as a resolved TextStyle holds it (renamed internal): the character-level attributes of a text.
package unnamed;

/**
 * Unlike Compose's SpanStyle, which compares by value, this stub defines no equals or hashCode, so
 * two styles are equal only when they are the same object.
 */
public final class SpanStyleSpec {
    public final ForegroundStyle foreground;
    /** Packed TextUnit; a zero unit-type byte (bits 32..39) means unspecified. */
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontStyle fontStyle;
    public final FontSynthesis fontSynthesis;
    public final FontFamilySpec fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineShift baselineShift;
    public final ScaleSkew geometricTransform;
    public final TextLocaleList localeList;
    /** Packed colour; 16 is unspecified. */
    public final long background;
    public final TextDecoration decoration;
    public final Shadow shadow;
    public final DrawStyleBase drawStyle;

    public SpanStyleSpec(ForegroundStyle foreground, long fontSize, FontWeight fontWeight, FontStyle fontStyle,
                         FontSynthesis fontSynthesis, FontFamilySpec fontFamily, String fontFeatureSettings, long letterSpacing,
                         BaselineShift baselineShift, ScaleSkew geometricTransform, TextLocaleList localeList,
                         long background, TextDecoration decoration, Shadow shadow, DrawStyleBase drawStyle) {
        this.foreground = foreground;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.geometricTransform = geometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.decoration = decoration;
        this.shadow = shadow;
        this.drawStyle = drawStyle;
    }
}
