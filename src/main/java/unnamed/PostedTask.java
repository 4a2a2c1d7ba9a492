package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * A task picked by kind. Kind 4 is the back action of the numeric alarm form: the form is hidden
 * (it is kept for the next alarm), no alarm is being edited any more and the keyboard goes away.
 */
public final class PostedTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Activity activity;

    public PostedTask(int kind, Object target, Activity activity) {
        this.kind = kind;
        this.target = target;
        this.activity = activity;
    }

    @Override
    public final void run() {
        SensorFormBuilder form = (SensorFormBuilder) this.target;
        if (form.formLayout != null) {
            form.formLayout.setVisibility(View.GONE);
        }
        form.current = -1;
        HelpUiUtils.hideKeyboard(this.activity);
    }
}
