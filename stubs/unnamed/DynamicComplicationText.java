// Stand-in for AndroidX Wear complications' DynamicComplicationText (renamed internal): a text computed from a dynamic string, with the text to show where that can't be evaluated.
package unnamed;

public final class DynamicComplicationText implements ComplicationTextValue {
    public final CharSequence fallback;
    public final DynamicStringValue dynamicValue;

    public DynamicComplicationText(CharSequence fallback, DynamicStringValue dynamicValue) {
        this.fallback = fallback;
        this.dynamicValue = dynamicValue;
    }

    @Override
    public String toString() {
        return "DynamicComplicationText(dynamicValue=" + dynamicValue + ", fallbackValue=" + fallback + ")";
    }
}
