// Stand-in for Jetpack WindowManager's WindowMetrics (renamed internal): a window's bounds in pixels and its density.
package unnamed;

import android.graphics.Rect;

public final class WindowMetricsData {
    private final Rect bounds;
    public final float density;

    public WindowMetricsData(Rect bounds, float density) {
        this.bounds = new Rect(bounds);
        this.density = density;
    }

    public Rect getBounds() {
        return new Rect(bounds);
    }

    @Override
    public String toString() {
        return "WindowMetrics(bounds=" + bounds + ", density=" + density + ")";
    }
}
