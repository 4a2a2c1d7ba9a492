package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Forwards the insets to the view's own dispatch and returns whatever insets the view reports
 * back.
 */
public abstract class InsetsDispatcher {
    public static WindowInsets dispatchInsets(View view, WindowInsets insets) {
        int sdkInt = android.os.Build.VERSION.SDK_INT;
        return view.dispatchApplyWindowInsets(insets);
    }
}
