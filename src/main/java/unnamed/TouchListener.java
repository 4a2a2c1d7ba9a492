package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Spinner;

/**
 * Touches on a form's spinner (kind 1): the touched spinner becomes the active one and the soft
 * keyboard goes away so that the spinner's list is not covered. The touch is not consumed, so the
 * spinner still opens.
 */
public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final Activity activity;

    public TouchListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (view instanceof Spinner) {
            SpinnerTracker.activeSpinner = (Spinner) view;
        }
        View focused = this.activity.getCurrentFocus();
        if (focused == null) {
            focused = this.activity.findViewById(android.R.id.content);
        }
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
        return false;
    }
}
