// Stand-in for AppCompat's AppCompatDelegate (renamed internal): the window features a dialog or activity asks for, applied to its window.
package unnamed;

import android.view.Window;

public class CompatDelegate {
    public final Window window;
    public boolean windowNoTitle;

    public CompatDelegate(Window window) {
        this.window = window;
    }

    /** Feature 1 (FEATURE_NO_TITLE) is remembered; every feature is requested from the window. */
    public boolean requestWindowFeature(int featureId) {
        if (featureId == Window.FEATURE_NO_TITLE) {
            windowNoTitle = true;
        }
        return window != null && window.requestFeature(featureId);
    }
}
