package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import tk.gardetor.MainActivity;

/**
 * The start (which 0) and end (which 1) time buttons of the numeric alarm form: the app's time
 * picker opens at the time the form holds (minutes since midnight in values[which]); a picked time
 * is stored there and shown on the button. The form (form[0]) is hidden while the picker is up.
 */
public final class AdjustListener implements View.OnClickListener, TimeSetListener, Runnable {
    public final View[] form;
    public final Activity activity;
    public final int[] values;
    public final int which;
    public final Button button;

    public AdjustListener(View[] form, Activity activity, int[] values, int which, Button button) {
        this.form = form;
        this.activity = activity;
        this.values = values;
        this.which = which;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        int minutes = this.values[this.which];
        View shown = this.form[0];
        if (shown != null) {
            shown.setVisibility(View.GONE);
        }
        MainActivity main = (MainActivity) this.activity;
        main.uiState.timeHelper.showTimePicker(main, minutes / 60, minutes % 60, this, this);
    }

    @Override
    public final void onTimeSet(int minute, Integer hour) {
        int minutes = hour.intValue() * 60 + minute;
        this.values[this.which] = minutes;
        SensorFormBuilder.formatMinutes(this.button, minutes);
        run();
    }

    /** The picker closed: the form is shown again. */
    @Override
    public final void run() {
        View shown = this.form[0];
        if (shown != null) {
            shown.setVisibility(View.VISIBLE);
        }
    }
}
