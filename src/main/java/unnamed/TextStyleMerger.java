// Stand-in for Jetpack Compose's SpanStyle.fastMerge (SpanStyleKt, renamed internal): a span style with the given attributes laid over it; unspecified/null ones keep the style's own.
package unnamed;

public final class TextStyleMerger {
    private TextStyleMerger() {
    }

    /** fastMerge: a brush (with its alpha) or else a specified colour replaces the foreground; every other given attribute replaces the style's. */
    public static SpanStyle mergeStyle(SpanStyle style, long color, Object brush, float alpha, long fontSize, FontWeight fontWeight,
                                       FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamilies fontFamily, String fontFeatureSettings,
                                       long letterSpacing, BaselineShift baselineShift, ScaleSkew textGeometricTransform, TextLocaleList localeList,
                                       long background, TextDecoration textDecoration, Shadow shadow, ObjectsUtil drawStyle) {
        return new SpanStyle(mergeForeground(style.foregroundStyle, color, brush, alpha),
                TextUnitUtils.unitType(fontSize) != 0 ? fontSize : style.fontSize,
                fontWeight != null ? fontWeight : style.fontWeight,
                fontStyle != null ? fontStyle : style.fontStyle,
                fontSynthesis != null ? fontSynthesis : style.fontSynthesis,
                fontFamily != null ? fontFamily : style.fontFamily,
                fontFeatureSettings != null ? fontFeatureSettings : style.fontFeatureSettings,
                TextUnitUtils.unitType(letterSpacing) != 0 ? letterSpacing : style.letterSpacing,
                baselineShift != null ? baselineShift : style.baselineShift,
                textGeometricTransform != null ? textGeometricTransform : style.textGeometricTransform,
                localeList != null ? localeList : style.localeList,
                background != ColorFormatter.UNSPECIFIED ? background : style.background,
                textDecoration != null ? textDecoration : style.textDecoration,
                shadow != null ? shadow : style.shadow,
                drawStyle != null ? drawStyle : style.drawStyle);
    }

    /** TextForegroundStyle.merge: a brush wins (keeping this brush's alpha when the other's is NaN); a specified colour wins over anything but a brush. */
    private static SpanPaint mergeForeground(SpanPaint own, long color, Object brush, float alpha) {
        if (brush != null) {
            if (own.getBrush() != null && Float.isNaN(alpha)) {
                alpha = own.getAlpha();
            }
            return new ForegroundStyle(ForegroundStyle.UNSPECIFIED_COLOR, brush, alpha);
        }
        return color != ColorFormatter.UNSPECIFIED ? new SolidColor(color) : own;
    }
}
