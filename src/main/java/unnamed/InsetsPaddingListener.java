/*
 * Copies the system window insets into the view's padding, left, top, right and bottom, replacing
 * any padding set earlier. It returns a copy with those insets consumed, so later handling sees
 * them as zero.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsPaddingListener implements View.OnApplyWindowInsetsListener {
    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int systemWindowInsetTop = windowInsets.getSystemWindowInsetTop();
        int systemWindowInsetBottom = windowInsets.getSystemWindowInsetBottom();
        view.setPadding(windowInsets.getSystemWindowInsetLeft(), systemWindowInsetTop, windowInsets.getSystemWindowInsetRight(), systemWindowInsetBottom);
        return windowInsets.consumeSystemWindowInsets();
    }
}
