/*
 * Click handler that removes the given overlay view from the shared window manager and marks its
 * controller as no longer showing. For action 0 it first makes the overlay untouchable.
 */
package unnamed;

import android.view.View;

public final class DismissOverlayListener implements View.OnClickListener {
    public final int action;
    public final AnimatedView overlayView;
    public final OverlayController controller;

    public DismissOverlayListener(OverlayController controller, AnimatedView overlayView, int action) {
        this.action = action;
        this.controller = controller;
        this.overlayView = overlayView;
    }

    @Override
    public final void onClick(View view) {
        OverlayController overlayController = this.controller;
        AnimatedView overlay = this.overlayView;
        // Every action other than 0 skips the touchable change and only removes the view.
        switch (this.action) {
            case 0:
                OverlayController.setTouchable(false);
                OverlayController.windowManager.removeView(overlay);
                overlayController.showing = false;
                return;
            default:
                OverlayController.windowManager.removeView(overlay);
                overlayController.showing = false;
                return;
        }
    }
}
