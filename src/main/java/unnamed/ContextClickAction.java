package unnamed;

import android.view.View;
import android.widget.TimePicker;

import tk.gardetor.MainActivity;

/**
 * Click listener of a screen of MainActivity, by kind. Kind 4: the OK button of the time picker
 * that ResourceHolder.showTimePicker shows (its picker in secondary, its listener in extra): tells
 * the listener the picked time (minute first, then hour), then goes back, which closes the picker.
 */
public final class ContextClickAction implements View.OnClickListener {
    public final Object holder;
    public final MainActivity activity;
    public final int kind;

    public ContextClickAction(Object holder, MainActivity activity, int kind) {
        this.holder = holder;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            ResourceHolder picker = (ResourceHolder) holder;
            TimePicker timePicker = (TimePicker) picker.secondary;
            ((TimeSetListener) picker.extra).onTimeSet(timePicker.getMinute(), timePicker.getHour());
            MainActivity.goBack();
        }
    }
}
