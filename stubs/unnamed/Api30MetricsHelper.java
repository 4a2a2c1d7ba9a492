// Stand-in for Jetpack WindowManager's metrics calculation on API 30 to 33 (renamed internal): the window manager's current window bounds, with the context's display density.
package unnamed;

import android.content.Context;
import android.view.WindowManager;

public final class Api30MetricsHelper implements WindowMetricsHelper {
    public static final Api30MetricsHelper INSTANCE = new Api30MetricsHelper();

    private Api30MetricsHelper() {
    }

    @Override
    public WindowMetricsData currentWindowMetrics(Context context, Object densityHelper) {
        android.graphics.Rect bounds = context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
        return new WindowMetricsData(bounds, context.getResources().getDisplayMetrics().density);
    }
}
