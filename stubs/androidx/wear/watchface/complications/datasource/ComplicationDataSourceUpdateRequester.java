// Stand-in for AndroidX Wear's ComplicationDataSourceUpdateRequester: a data source's request that the system update its complications; the system's complication host here is ComplicationManagerHost.
package androidx.wear.watchface.complications.datasource;

import android.content.ComponentName;
import android.content.Context;
import android.support.wearable.complications.ComplicationManagerHost;

public final class ComplicationDataSourceUpdateRequester {
    private final ComponentName complicationDataSourceComponent;

    private ComplicationDataSourceUpdateRequester(ComponentName complicationDataSourceComponent) {
        this.complicationDataSourceComponent = complicationDataSourceComponent;
    }

    public static ComplicationDataSourceUpdateRequester create(Context context, ComponentName complicationDataSourceComponent) {
        return new ComplicationDataSourceUpdateRequester(complicationDataSourceComponent);
    }

    /** Asks the system to update every complication of the data source (the system asks the source again). */
    public void requestUpdateAll() {
        ComplicationManagerHost.requestUpdateAll(complicationDataSourceComponent);
    }
}
