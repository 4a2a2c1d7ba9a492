// Stand-in for Jetpack Compose's FontSynthesis (renamed internal value class): which of weight (1) and style (2) the platform may fake when the font lacks them (0 none, 1 weight, 2 style, 3 all).
package unnamed;

public final class FontSynthesis {
    /** Weight and style may both be synthesized (the value Compose uses for All). */
    public static final FontSynthesis All = new FontSynthesis(65535);

    public final int value;

    public FontSynthesis(int value) {
        this.value = value;
    }

    public boolean isWeightOn() {
        return (value & 1) != 0;
    }

    public boolean isStyleOn() {
        return (value & 2) != 0;
    }

    /**
     * FontSynthesis.synthesizeTypeface: the typeface of font made bold (when weight may be synthesized,
     * the font is lighter than 600 and at least 600 was asked for) or italic (when style may be
     * synthesized and the font's style differs from the one asked for); anything but a Typeface is
     * returned as it is.
     */
    public static Object synthesizeTypeface(int synthesis, Object typeface, DelayedUnit font, FontWeight weight, int style) {
        if (!(typeface instanceof android.graphics.Typeface)) {
            return typeface;
        }
        FontSynthesis flags = new FontSynthesis(synthesis);
        boolean synthesizeWeight = flags.isWeightOn() && !font.getWeight().equals(weight)
                && weight.weight >= 600 && font.getWeight().weight < 600;
        boolean synthesizeStyle = flags.isStyleOn() && style != font.getStyle();
        if (!synthesizeStyle && !synthesizeWeight) {
            return typeface;
        }
        int finalWeight = synthesizeWeight ? weight.weight : font.getWeight().weight;
        boolean italic = synthesizeStyle ? style == 1 : font.getStyle() == 1;
        return android.graphics.Typeface.create((android.graphics.Typeface) typeface, finalWeight, italic);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontSynthesis && ((FontSynthesis) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return value == 0 ? "None" : value == 1 ? "Weight" : value == 2 ? "Style" : value == 3 ? "All" : "Invalid";
    }
}
