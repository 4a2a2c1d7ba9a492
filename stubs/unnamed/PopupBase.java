// Stand-in for AppCompat's ForwardingListener (renamed internal): a long press on the source view opens its popup (show) and later touches belong to it.
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class PopupBase implements View.OnTouchListener, View.OnAttachStateChangeListener {
    public final View src;
    public final int longPressTimeout;
    public boolean forwarding;
    private Runnable pendingLongPress;

    public PopupBase(View src) {
        this.src = src;
        src.setLongClickable(true);
        src.addOnAttachStateChangeListener(this);
        this.longPressTimeout = (ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    /** The popup that receives the forwarded touches. */
    public abstract PopupHandle getPopupAdapter();

    /** Called when forwarding starts; true when the popup is now showing. */
    public boolean show() {
        PopupHandle popup = getPopupAdapter();
        if (popup != null && !popup.isShowing()) {
            popup.show();
        }
        return true;
    }

    /** Called when forwarding stops; true when the popup was dismissed. */
    public boolean onForwardingStopped() {
        PopupHandle popup = getPopupAdapter();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                forwarding = false;
                cancelLongPress();
                pendingLongPress = () -> {
                    pendingLongPress = null;
                    if (src.isEnabled() && show()) {
                        forwarding = true;
                        src.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                };
                src.postDelayed(pendingLongPress, longPressTimeout);
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                cancelLongPress();
                boolean was = forwarding;
                forwarding = false;
                return was;
            default:
                return forwarding;
        }
    }

    private void cancelLongPress() {
        if (pendingLongPress != null) {
            src.removeCallbacks(pendingLongPress);
            pendingLongPress = null;
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        forwarding = false;
        cancelLongPress();
    }
}
