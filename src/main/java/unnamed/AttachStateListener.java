/*
 * Reacts to a view leaving its window, and an integer kind fixed at construction picks the
 * behaviour; attaching does nothing for any kind. Kind 0 hides the keyboard through the activity
 * held as target, then clears the shared active spinner if it is the spinner held in extra. Every
 * other kind unregisters itself from the target view and releases the extra object.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Spinner;

import tk.gardetor.MainActivity;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final KeyEvent.Callback target;
    public final Object extra;

    public AttachStateListener(KeyEvent.Callback target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    private void attachTo(View view) {
    }

    private void detachFrom(View view) {
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        switch (kind) {
            default:
                break;
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        switch (kind) {
            case 0:
                HelpUiUtils.hideKeyboard((MainActivity) target);
                // Compares by reference, so a different spinner that became active in the meantime
                // stays in place.
                if (SpinnerTracker.activeSpinner == (Spinner) extra) {
                    SpinnerTracker.activeSpinner = null;
                }
                break;
            // Removing itself first stops any later detach callback from this view from releasing
            // extra again.
            default:
                ((View) target).removeOnAttachStateChangeListener(this);
                ((ViewReleasable) extra).release();
                break;
        }
    }
}
