package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/** The floating glucose overlay: a view added to the WindowManager over other apps. */
public final class OverlayController {
    /** The window manager the overlay view was added to. */
    public static WindowManager windowManager;
    /** The overlay view while it is added, else null. */
    public static View overlayView;
    /** Whether this overlay is on screen. */
    public boolean showing;

    /** Lets the overlay take touches (true) or lets them pass through to what is below (false). */
    public static void setTouchable(boolean touchable) {
        View view = overlayView;
        WindowManager manager = windowManager;
        if (view == null || manager == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (!(layoutParams instanceof WindowManager.LayoutParams)) {
            return;
        }
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) layoutParams;
        if (touchable) {
            params.flags &= ~WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        } else {
            params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        }
        manager.updateViewLayout(view, params);
    }

    /** The overlay's background alpha (0 transparent to 255 opaque), kept for an overlay added later. */
    public static int backgroundAlpha = 255;

    public static void setbackgroundalpha(int alpha) {
        backgroundAlpha = alpha;
        View view = overlayView;
        if (view != null && view.getBackground() != null) {
            view.getBackground().mutate().setAlpha(alpha);
        }
    }
}
