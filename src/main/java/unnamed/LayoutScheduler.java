/*
 * Requests a new layout pass for one LayoutView, choosing how by the view's state.
 */
package unnamed;

import java.util.WeakHashMap;

public final class LayoutScheduler {
    public final LayoutView view;

    public LayoutScheduler(LayoutView view) {
        this.view = view;
    }

    public final void scheduleLayout() {
        LayoutView argView = this.view;
        // An attached, visible view gets its update runnable posted for the next animation frame;
        // otherwise it is flagged with layoutRequested and a plain layout request is made.
        if (argView.attached && argView.visible) {
            LayoutRunnable layoutRunnable = this.view.updateRunnable;
            WeakHashMap weakHashMap = ViewCompat.animatorMap;
            this.view.postOnAnimation(layoutRunnable);
            return;
        }
        this.view.layoutRequested = true;
        this.view.requestLayout();
    }
}
