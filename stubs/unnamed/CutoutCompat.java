// Stand-in for AndroidX core's DisplayCutout helpers (renamed internal): a display's cutout and its safe insets.
package unnamed;

import android.view.Display;
import android.view.DisplayCutout;

public final class CutoutCompat {
    private CutoutCompat() {
    }

    /** The display's cutout, null without one (or before API 29). */
    public static DisplayCutout cutoutOf(Display display) {
        return android.os.Build.VERSION.SDK_INT >= 29 ? display.getCutout() : null;
    }

    public static int safeInsetLeft(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    public static int safeInsetRight(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }

    public static int safeInsetTop(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }

    public static int safeInsetBottom(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }
}
