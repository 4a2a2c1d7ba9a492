package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * The back action of a help text panel (kind 3): the panel's closer gets the panel's view, then
 * the view leaves the activity.
 */
public final class ViewCallback implements Runnable {
    public final int kind;
    public final Consumer2 onDismiss;
    public final View view;

    public ViewCallback(int kind, Consumer2 onDismiss, View view) {
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.view = view;
    }

    @Override
    public final void run() {
        this.onDismiss.accept(this.view);
        ViewGroup parent = (ViewGroup) this.view.getParent();
        if (parent != null) {
            parent.removeView(this.view);
        }
    }
}
