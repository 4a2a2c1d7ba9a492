/*
 * Handles a dialog click by dismissing the AnimatedView and then opening the system calendar's
 * insert screen, prefilled with an event for the sensor. The event is offered only when
 * addToCalendar was passed as true and the checkbox is checked at click time; otherwise
 * NfcScanHelper.calendarPending is simply cleared.
 */
package unnamed;

import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import tk.gardetor.MainActivity;
import tk.gardetor.R;

public final class CalendarEventClickListener implements View.OnClickListener {
    public final AnimatedView animatedView;
    public final long beginTime;
    public final boolean addToCalendar;
    public final CheckBox calendarCheckBox;
    public final String sensorName;
    public final MainActivity mainActivity;
    public final long value;
    public CalendarEventClickListener(AnimatedView animatedView, boolean addToCalendar, CheckBox calendarCheckBox,
                               MainActivity mainActivity, String sensorName, long beginTime, long value) {
         this.animatedView = animatedView;
         this.addToCalendar =    addToCalendar;
         this.calendarCheckBox = calendarCheckBox;
        this.mainActivity = mainActivity;
        this.sensorName = sensorName;
        this.beginTime = beginTime;
        this.value = value;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final AnimatedView animatedView = this.animatedView;
        boolean addToCalendar = this.addToCalendar;
        CompoundButton compoundButton = this.calendarCheckBox;
        MainActivity mainActivity = this.mainActivity;
        String sensorName = this.sensorName;
        long time = this.beginTime;
        ProfileUiHelper.dismiss(animatedView);
        // If either flag is off, the pending flag is cleared and nothing else happens. The view
        // has already been dismissed on both paths.
        if (!addToCalendar || !compoundButton.isChecked()) {
            NfcScanHelper.calendarPending = false;
            return;
        }
        String fallbackMessage = "Exception";
        try {
            // The designation line is appended only when value is positive; zero or a negative
            // value gives a description without it.
            Intent insertIntent = new Intent("android.intent.action.INSERT").putExtra("title", mainActivity.getString(R.string.calendar_event_text) + sensorName).putExtra("description", mainActivity.getString(R.string.resumedatapart1) + " " + sensorName + mainActivity.getString(R.string.sensor_activated) + (this.value > 0 ? "\n" + mainActivity.getString(R.string.designation) + ": " + this.value : ""));
            Intent calendarIntent = insertIntent.setData(CalendarContract.Events.CONTENT_URI).putExtra("beginTime", time);
            // The event ends one second after it starts. For example, a begin time of 1,000,000 ms
            // gives an end time of 1,001,000 ms.
            calendarIntent.putExtra("endTime", time + 1000);
            if (Logger.enabled) Logger.debug("ScanNfcV", "start calendar app");
            mainActivity.startActivity(calendarIntent);
            // The pending flag is cleared only after startActivity returns. If anything here
            // throws, the flag keeps its value, and the error is logged and shown as a long toast.
            NfcScanHelper.calendarPending = false;
        } catch (Throwable error) {
            String message = error.getMessage();
            // getMessage can return null, in which case the fixed text "Exception" is logged and
            // shown instead.
            String shownMessage = message != null ? message : fallbackMessage;
            Logger.error("ScanNfcV", shownMessage, error);
            Toast.makeText(mainActivity, shownMessage, Toast.LENGTH_LONG).show();
        }
    }

}
