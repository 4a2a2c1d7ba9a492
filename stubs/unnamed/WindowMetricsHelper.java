// Stand-in for Jetpack WindowManager's WindowMetricsCalculator (renamed internal): the current window's metrics of a context, computed the way the running API level allows.
package unnamed;

import android.content.Context;

public interface WindowMetricsHelper {
    /** The window's bounds and density; densityHelper null means the context's own display metrics. */
    WindowMetricsData currentWindowMetrics(Context context, Object densityHelper);
}
