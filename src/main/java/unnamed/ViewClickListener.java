package unnamed;

import android.view.View;

import tk.gardetor.Applic;
import tk.gardetor.MainActivity;
import tk.gardetor.Natives;
import tk.gardetor.NumAlarm;

/**
 * A click listener picked by kind. Kind 7 is the Save button of the numeric alarm form: the level
 * typed, the picked label and the start and end times are stored as the alarm being edited (a new
 * one when none is), the alarms are rescheduled and the form closes.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        SensorFormBuilder form = (SensorFormBuilder) this.target;
        float value = ContextHolder.parseValue(form.valueEdit.getText().toString());
        int label = form.labelSpinner.getSelectedItemPosition();
        form.current = Natives.setNumAlarm(form.current, value, (short) form.values[0], (short) form.values[1], (short) (label < 0 ? 0 : label));
        NumAlarm.refresh(Applic.appContext);
        MainActivity.goBack();
    }
}
