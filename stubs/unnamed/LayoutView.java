// Stand-in for a Compose View that batches its update to the next animation frame (renamed internal); see LayoutScheduler.
package unnamed;

import android.content.Context;
import android.view.View;

public class LayoutView extends View {
    /** True between onAttachedToWindow and onDetachedFromWindow. */
    public boolean attached;
    /** True while the view is shown (visibility VISIBLE). */
    public boolean visible = true;
    /** Set when an update was asked for while the frame callback could not run. */
    public boolean layoutRequested;
    /** Runs the pending update on the next animation frame. */
    public final LayoutRunnable updateRunnable = new LayoutRunnable(this);

    public LayoutView(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        if (layoutRequested) {
            updateRunnable.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (changedView == this) {
            visible = visibility == View.VISIBLE;
        }
    }
}
