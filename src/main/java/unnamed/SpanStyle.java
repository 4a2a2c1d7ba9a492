/*
 * Immutable set of text span attributes: foreground paint, font size, weight, style, synthesis,
 * family and features, letter spacing, baseline shift, geometric transform, locales, background,
 * decoration, shadow and draw style. Three constructors lead to one primary constructor. The
 * bitmask constructor swaps chosen arguments for defaults, then the color constructor turns a raw
 * color into a foreground paint. Equality is split into a layout check and a draw check, and merge
 * hands another style's values to TextStyleMerger with this style as the base.
 */
package unnamed;

public final class SpanStyle implements TextStyleBase {
    public final SpanPaint foregroundStyle;
    /**
     * A long text unit, compared through TextUnitUtils.unitEquals instead of == and printed
     * through TextUnitUtils.toUnitString.
     */
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontStyle fontStyle;
    public final FontSynthesis fontSynthesis;
    public final FontFamilies fontFamily;
    public final String fontFeatureSettings;
    /**
     * Same long text-unit form as fontSize, with TextUnitUtils.UNSPECIFIED as its default.
     */
    public final long letterSpacing;
    public final BaselineShift baselineShift;
    public final ScaleSkew textGeometricTransform;
    public final TextLocaleList localeList;
    /**
     * A long color, compared through ColorFormatter.areEqual and printed through
     * ColorFormatter.format. ColorFormatter.UNSPECIFIED is its default.
     */
    public final long background;
    public final TextDecoration textDecoration;
    public final Shadow shadow;
    public final ObjectsUtil drawStyle;

    public SpanStyle(SpanPaint foregroundStyle, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamilies fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, ScaleSkew textGeometricTransform, TextLocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow, ObjectsUtil drawStyle) {
        this.foregroundStyle = foregroundStyle;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.drawStyle = drawStyle;
    }

    /**
     * A color of 16 uses ForegroundStyle.Unspecified instead of wrapping it in a SolidColor. drawStyle
     * is always null through this path.
     */
    public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamilies fontFamilies, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, ScaleSkew textGeometricTransform, TextLocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow) {
        this(color != 16 ? new SolidColor(color) : ForegroundStyle.Unspecified, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamilies, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, null);
    }

    // Each set bit in mask selects the default for the matching parameter.
    public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamilies fontFamilies, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, ScaleSkew textGeometricTransform, TextLocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow, int mask) {
        // For example, mask 6 (bit values 2 and 4) sets fontSize to TextUnitUtils.UNSPECIFIED and
        // fontWeight to null and keeps every other argument, while mask 0 keeps them all. Bit
        // values run from 1 for color to 8192 for shadow. Colors fall back to
        // ColorFormatter.UNSPECIFIED, units to TextUnitUtils.UNSPECIFIED, and objects to null.
        this((mask & 1) != 0 ? ColorFormatter.UNSPECIFIED : color, (mask & 2) != 0 ? TextUnitUtils.UNSPECIFIED : fontSize, (mask & 4) != 0 ? null : fontWeight, (mask & 8) != 0 ? null : fontStyle, (mask & 16) != 0 ? null : fontSynthesis, (mask & 32) != 0 ? null : fontFamilies, (mask & 64) != 0 ? null : fontFeatureSettings, (mask & 128) != 0 ? TextUnitUtils.UNSPECIFIED : letterSpacing, (mask & 256) != 0 ? null : baselineShift, (mask & 512) != 0 ? null : textGeometricTransform, (mask & 1024) != 0 ? null : localeList, (mask & 2048) != 0 ? ColorFormatter.UNSPECIFIED : background, (mask & 4096) != 0 ? null : textDecoration, (mask & 8192) != 0 ? null : shadow);
    }

    /**
     * Checks font size, weight, style, synthesis, family, feature settings, letter spacing,
     * baseline shift, transform, locales and background. Foreground, decoration, shadow and
     * drawStyle are left to hasSameDrawAttributes, and equals requires both checks to pass.
     */
    public final boolean hasSameLayout(SpanStyle other) {
        return this == other || (TextUnitUtils.unitEquals(this.fontSize, other.fontSize) && ObjectsUtil.areEqual(this.fontWeight, other.fontWeight) && ObjectsUtil.areEqual(this.fontStyle, other.fontStyle) && ObjectsUtil.areEqual(this.fontSynthesis, other.fontSynthesis) && ObjectsUtil.areEqual(this.fontFamily, other.fontFamily) && ObjectsUtil.areEqual(this.fontFeatureSettings, other.fontFeatureSettings) && TextUnitUtils.unitEquals(this.letterSpacing, other.letterSpacing) && ObjectsUtil.areEqual(this.baselineShift, other.baselineShift) && ObjectsUtil.areEqual(this.textGeometricTransform, other.textGeometricTransform) && ObjectsUtil.areEqual(this.localeList, other.localeList) && ColorFormatter.areEqual(this.background, other.background));
    }

    public final boolean hasSameDrawAttributes(SpanStyle other) {
        // Foreground is compared as a whole SpanPaint here, while hashCode and toString split it
        // into color, brush and alpha.
        return ObjectsUtil.areEqual(this.foregroundStyle, other.foregroundStyle) && ObjectsUtil.areEqual(this.textDecoration, other.textDecoration) && ObjectsUtil.areEqual(this.shadow, other.shadow) && ObjectsUtil.areEqual(this.drawStyle, other.drawStyle);
    }

    public final SpanStyle merge(SpanStyle spanStyle) {
        // A null argument returns this same instance, not a copy.
        if (spanStyle == null) {
            return this;
        }
        SpanPaint spanPaint = spanStyle.foregroundStyle;
        // The other style's foreground is unpacked into color, brush and alpha so mergeStyle gets
        // each attribute separately, along with every other field of the other style.
        return TextStyleMerger.mergeStyle(this, spanPaint.getColor(), spanPaint.getBrush(), spanPaint.getAlpha(), spanStyle.fontSize, spanStyle.fontWeight, spanStyle.fontStyle, spanStyle.fontSynthesis, spanStyle.fontFamily, spanStyle.fontFeatureSettings, spanStyle.letterSpacing, spanStyle.baselineShift, spanStyle.textGeometricTransform, spanStyle.localeList, spanStyle.background, spanStyle.textDecoration, spanStyle.shadow, spanStyle.drawStyle);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpanStyle)) {
            return false;
        }
        SpanStyle spanStyle = (SpanStyle) other;
        return hasSameLayout(spanStyle) && hasSameDrawAttributes(spanStyle);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        SpanPaint spanPaint = this.foregroundStyle;
        // Each step adds one field's hash, or 0 for null, then multiplies by 31, in field order.
        // The foreground contributes color, brush and alpha separately.
        int colorHash = Long.hashCode(spanPaint.getColor()) * 31;
        Object brush = spanPaint.getBrush();
        int brushHash = (colorHash + (brush != null ? brush.hashCode() : 0)) * 31;
        int alphaHash = (Float.hashCode(spanPaint.getAlpha()) + brushHash) * 31;
        TextUnitPart[] textUnitParts = TextUnitUtils.parts;
        int fontSizeHash = StringHelpers.hashLongMix(alphaHash, 31, this.fontSize);
        FontWeight fontWeight = this.fontWeight;
        // fontWeight, fontStyle, fontSynthesis, baselineShift and textDecoration contribute a
        // single inner value (weight, value or mask) rather than their own hashCode.
        int fontWeightHash = (fontSizeHash + (fontWeight != null ? fontWeight.weight : 0)) * 31;
        FontStyle fontStyle = this.fontStyle;
        int iHashCode = (fontWeightHash + (fontStyle != null ? Integer.hashCode(fontStyle.value) : 0)) * 31;
        FontSynthesis fontSynthesis = this.fontSynthesis;
        int iHashCode2 = (iHashCode + (fontSynthesis != null ? Integer.hashCode(fontSynthesis.value) : 0)) * 31;
        FontFamilies fontFamilies = this.fontFamily;
        int iHashCode3 = (iHashCode2 + (fontFamilies != null ? fontFamilies.hashCode() : 0)) * 31;
        String str = this.fontFeatureSettings;
        int iHashCode4 = (iHashCode3 + (str != null ? str.hashCode() : 0)) * 31;
        // letterSpacing is mixed in through hashLongMix, and the baselineShift value is added in
        // the same step.
        int iHashCode5 = (StringHelpers.hashLongMix(iHashCode4, 31, this.letterSpacing) + (this.baselineShift != null ? Float.hashCode(this.baselineShift.value) : 0)) * 31;
        ScaleSkew scaleSkew = this.textGeometricTransform;
        int iHashCode6 = (iHashCode5 + (scaleSkew != null ? scaleSkew.hashCode() : 0)) * 31;
        TextLocaleList localeList = this.localeList;
        // localeList contributes the hash of its locales, and background is mixed in as a long.
        int longMix2 = StringHelpers.hashLongMix((iHashCode6 + (localeList != null ? localeList.locales.hashCode() : 0)) * 31, 31, this.background);
        TextDecoration textDecoration = this.textDecoration;
        int iHashCode7 = (longMix2 + (textDecoration != null ? textDecoration.mask : 0)) * 31;
        Shadow shadow = this.shadow;
        // Multiplies by 31 twice, leaving a slot with zero contribution between shadow and
        // drawStyle.
        int iHashCode8 = (iHashCode7 + (shadow != null ? shadow.hashCode() : 0)) * 31 * 31;
        ObjectsUtil drawStyle = this.drawStyle;
        return iHashCode8 + (drawStyle != null ? drawStyle.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints the foreground split into color, brush and alpha. Colors are formatted by
        // ColorFormatter, units by TextUnitUtils, and platformStyle is written as a literal null.
        SpanPaint spanPaint = this.foregroundStyle;
        String colorString = ColorFormatter.format(spanPaint.getColor());
        Object brush = spanPaint.getBrush();
        float alpha = spanPaint.getAlpha();
        String unitString = TextUnitUtils.toUnitString(this.fontSize);
        String unitString2 = TextUnitUtils.toUnitString(this.letterSpacing);
        String colorString2 = ColorFormatter.format(this.background);
        StringBuilder sb = new StringBuilder("SpanStyle(color=");
        sb.append(colorString);
        sb.append(", brush=");
        sb.append(brush);
        sb.append(", alpha=");
        sb.append(alpha);
        sb.append(", fontSize=");
        sb.append(unitString);
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        sb.append(this.fontStyle);
        sb.append(", fontSynthesis=");
        sb.append(this.fontSynthesis);
        sb.append(", fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontFeatureSettings=");
        StringHelpers.appendStringsFour(sb, this.fontFeatureSettings, ", letterSpacing=", unitString2, ", baselineShift=");
        sb.append(this.baselineShift);
        sb.append(", textGeometricTransform=");
        sb.append(this.textGeometricTransform);
        sb.append(", localeList=");
        sb.append(this.localeList);
        sb.append(", background=");
        sb.append(colorString2);
        sb.append(", textDecoration=");
        sb.append(this.textDecoration);
        sb.append(", shadow=");
        sb.append(this.shadow);
        sb.append(", platformStyle=null, drawStyle=");
        sb.append(this.drawStyle);
        sb.append(")");
        return sb.toString();
    }
}
