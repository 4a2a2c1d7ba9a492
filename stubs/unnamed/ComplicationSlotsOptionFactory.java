// Stand-in for AndroidX Wear watch face's ComplicationSlotsUserStyleSetting.ComplicationSlotsOption companion (renamed internal): the object that complication-slots options are inflated through from XML.
package unnamed;

public final class ComplicationSlotsOptionFactory {
    public static final ComplicationSlotsOptionFactory INSTANCE = new ComplicationSlotsOptionFactory();

    private ComplicationSlotsOptionFactory() {
    }
}
