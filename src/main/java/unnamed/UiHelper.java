package unnamed;

import android.app.TimePickerDialog;

import tk.gardetor.MainActivity;

/**
 * The app's time picker: a 24-hour platform time picker dialog over the activity, telling the
 * listener the picked time (minute first, then hour) or running onCancel when it is dismissed
 * without a pick.
 */
public final class UiHelper {
    public void showTimePicker(MainActivity activity, int hour, int minute, TimeSetListener listener, Runnable onCancel) {
        TimePickerDialog dialog = new TimePickerDialog(activity, (view, pickedHour, pickedMinute) -> listener.onTimeSet(pickedMinute, pickedHour), hour, minute, true);
        dialog.setOnCancelListener(d -> onCancel.run());
        dialog.show();
    }
}
