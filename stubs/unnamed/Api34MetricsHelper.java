// Stand-in for Jetpack WindowManager's metrics calculation on API 34 and later (renamed internal): the window manager's current window metrics, with their own density.
package unnamed;

import android.content.Context;
import android.view.WindowManager;
import android.view.WindowMetrics;

public final class Api34MetricsHelper implements WindowMetricsHelper {
    public static final Api34MetricsHelper INSTANCE = new Api34MetricsHelper();

    private Api34MetricsHelper() {
    }

    @Override
    public WindowMetricsData currentWindowMetrics(Context context, Object densityHelper) {
        WindowMetrics metrics = context.getSystemService(WindowManager.class).getCurrentWindowMetrics();
        return new WindowMetricsData(metrics.getBounds(), metrics.getDensity());
    }
}
