// Stand-in for AndroidX Wear complications' toApiComplicationData (renamed internal): the wire ComplicationData as the API's ComplicationData.
package unnamed;

import android.support.wearable.complications.ComplicationData;

public final class ComplicationDataConverter {
    private ComplicationDataConverter() {
    }

    /** The type-by-type mapping of the library is not in this project. */
    public static BaseComplication toApiData(ComplicationData data, boolean placeholderAware) {
        throw new UnsupportedOperationException("not available: the wire-to-API complication data mapping");
    }
}
