// Stand-in for AndroidX Wear's ComplicationDataSourceService (complication host not rebuilt): the base of a complication data source's service, with the action the system binds it by and the manifest key of the types it supplies.
package androidx.wear.watchface.complications.datasource;

import android.app.Service;

public abstract class ComplicationDataSourceService extends Service {
    /** The action the complication host binds a data source's service with (its manifest intent filter). */
    public static final String ACTION_COMPLICATION_UPDATE_REQUEST = "android.support.wearable.complications.ACTION_COMPLICATION_UPDATE_REQUEST";
    /** The service's manifest meta-data listing the complication types it supplies, comma-separated. */
    public static final String METADATA_KEY_SUPPORTED_TYPES = "android.support.wearable.complications.SUPPORTED_TYPES";
}
