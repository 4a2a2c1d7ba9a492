// Stand-in for Jetpack WindowManager's metrics calculation before API 30 (renamed internal): the default display's real size as the window bounds, with the context's display density.
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.WindowManager;

public final class LegacyMetricsHelper implements WindowMetricsHelper {
    public static final LegacyMetricsHelper INSTANCE = new LegacyMetricsHelper();

    private LegacyMetricsHelper() {
    }

    @Override
    public WindowMetricsData currentWindowMetrics(Context context, Object densityHelper) {
        Point size = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(size);
        return new WindowMetricsData(new Rect(0, 0, size.x, size.y), context.getResources().getDisplayMetrics().density);
    }
}
