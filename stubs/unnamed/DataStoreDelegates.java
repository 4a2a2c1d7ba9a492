// Stand-in for Jetpack Glance's GlanceAppWidgetManager companion (renamed internal): its appManagerDataStore delegate, preferencesDataStore("GlanceAppWidgetManager") with no migrations, in an IO scope under a supervisor job.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class DataStoreDelegates {
    private DataStoreDelegates() {
    }

    public static final DataStoreDelegate appManager = new DataStoreDelegate("GlanceAppWidgetManager",
            (kotlin.jvm.functions.Function1<Object, List>) context -> Collections.emptyList(),
            AppUtils.scopeOf(Dispatchers.IO.chain(new CancellableJob(null, true, true))));
}
