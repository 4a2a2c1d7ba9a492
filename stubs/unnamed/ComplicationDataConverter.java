// Stand-in for AndroidX Wear complications' toApiComplicationData (renamed internal): the wire ComplicationData as the API's ComplicationData.
package unnamed;

import android.app.PendingIntent;
import android.support.wearable.complications.ComplicationData;
import android.support.wearable.complications.ComplicationText;

public final class ComplicationDataConverter {
    private ComplicationDataConverter() {
    }

    /**
     * Short text data (text, title, content description, tap action) maps to ShortTextData, ranged
     * value data (value, min, max, value type, title, text, content description, tap action, colour
     * ramp) to RangedValueData; the library's mapping of the other types is not in this project.
     */
    public static BaseComplication toApiData(ComplicationData data, boolean placeholderAware) {
        TextContent description = text((ComplicationText) data.fields.getParcelable("IMAGE_CONTENT_DESCRIPTION"));
        PendingIntent tapAction = (PendingIntent) data.fields.getParcelable("TAP_ACTION");
        int displayPolicy = data.fields.getInt("DISPLAY_POLICY", 0);
        if (data.getType() == ComplicationKind.SHORT_TEXT.wireType) {
            return new ShortTextData(text(data.getShortText()), text(data.getShortTitle()), null, null, description, tapAction,
                    null, data, null, data.getPersistencePolicy(), displayPolicy, null);
        }
        if (data.getType() == ComplicationKind.RANGED_VALUE.wireType) {
            int[] colors = data.fields.getIntArray("COLOR_RAMP");
            return new RangedValueData(data.fields.getFloat("RANGED_VALUE"), null, data.fields.getFloat("RANGED_MIN_VALUE"), data.fields.getFloat("RANGED_MAX_VALUE"),
                    null, null, text(data.getShortTitle()), text(data.getShortText()), description, tapAction, null, data, null,
                    colors == null ? null : new ColorRamp(colors, data.fields.getBoolean("COLOR_RAMP_INTERPOLATED")), data.fields.getInt("RANGED_VALUE_TYPE"),
                    data.getPersistencePolicy(), displayPolicy, null);
        }
        throw new UnsupportedOperationException("not available: the wire-to-API complication data mapping");
    }

    /** A wire text as the API's plain text; null stays null. */
    private static TextContent text(ComplicationText text) {
        return text == null ? null : new TextContent(text);
    }
}
