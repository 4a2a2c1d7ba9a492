// Stand-in for AndroidX Wear complications' toApiComplicationData (renamed internal): the wire ComplicationData as the API's ComplicationData.
package unnamed;

import android.support.wearable.complications.ComplicationData;

public final class ComplicationDataConverter {
    private ComplicationDataConverter() {
    }

    /**
     * Short text data (text, title, content description, tap action) maps to ShortTextData; the
     * library's mapping of the other types is not in this project.
     */
    public static BaseComplication toApiData(ComplicationData data, boolean placeholderAware) {
        if (data.getType() == ComplicationKind.SHORT_TEXT.wireType) {
            android.support.wearable.complications.ComplicationText title = data.getShortTitle();
            android.support.wearable.complications.ComplicationText description =
                    (android.support.wearable.complications.ComplicationText) data.fields.getParcelable("IMAGE_CONTENT_DESCRIPTION");
            return new ShortTextData(new TextContent(data.getShortText()), title == null ? null : new TextContent(title), null, null,
                    description == null ? null : new TextContent(description), (android.app.PendingIntent) data.fields.getParcelable("TAP_ACTION"),
                    null, data, null, data.getPersistencePolicy(), data.fields.getInt("DISPLAY_POLICY", 0), null);
        }
        throw new UnsupportedOperationException("not available: the wire-to-API complication data mapping");
    }
}
