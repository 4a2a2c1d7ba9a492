package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** The back action of the floating-glucose preview (kind 10): takes the preview and its Ok button off the screen. */
public final class HostScreenAction implements Runnable {
    public final int kind;
    public final View okButton;
    public final View overlayHost;

    public HostScreenAction(int kind, View okButton, View overlayHost) {
        this.kind = kind;
        this.okButton = okButton;
        this.overlayHost = overlayHost;
    }

    @Override
    public void run() {
        remove(this.overlayHost);
        remove(this.okButton);
    }

    private static void remove(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
