package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Closes a panel that a screen added over the activity's content: the panel's view leaves its
 * parent. Kind 0 is the mirror host's status panel, kind 1 the chart/QR panel; both close alike.
 */
public final class ViewAttachTask implements Runnable {
    public final View view;
    public final int kind;

    public ViewAttachTask(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ViewGroup parent = (ViewGroup) this.view.getParent();
        if (parent != null) {
            parent.removeView(this.view);
        }
    }
}
