// Stand-in for AndroidX Wear complications' RangedValueComplicationData.Builder (renamed internal): the value, range and text of a gauge, and its optional parts.
package unnamed;

public final class RangedValueBuilder {
    public final float value;
    public final float min;
    public final float max;
    /** The content description. */
    public final ComplicationTextSource text;
    public TextContent title;
    public ColorRamp colorRamp;
    public SmallImageContent smallImage;
    public MonochromeImageContent monochromeImage;

    public RangedValueBuilder(float value, float min, float max, ComplicationTextSource text) {
        this.value = value;
        this.min = min;
        this.max = max;
        this.text = text;
    }
}
