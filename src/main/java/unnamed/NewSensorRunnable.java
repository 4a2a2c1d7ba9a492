package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import tk.gardetor.Applic;
import tk.gardetor.MainActivity;
import tk.gardetor.Natives;
import tk.gardetor.R;

/**
 * Shows the message of a scanned new sensor (NfcScanHelper.showScanMessage): the sensor started,
 * or the minutes until it is ready, with a margin of width pixels; accountId is the account the
 * scan was made under. When the sensor's end is known, the panel offers a calendar event for it
 * (NfcScanHelper.calendarPending until the panel is closed; CalendarEventClickListener creates it).
 */
public final class NewSensorRunnable implements Runnable {
    public final MainActivity activity;
    public final String serial;
    public final String message;
    public final int width;
    public final long accountId;

    public NewSensorRunnable(MainActivity activity, String serial, String message, int width, long accountId) {
        this.activity = activity;
        this.serial = serial;
        this.message = message;
        this.width = width;
        this.accountId = accountId;
    }

    @Override
    public void run() {
        TextView text = new TextView(activity);
        text.setText(message);
        text.setPadding(width, width, width, width);
        long[] known = Natives.getSensorUiSnapshot(serial);
        long end = known == null ? 0L : known[1];
        boolean addToCalendar = end > 0L;
        NfcScanHelper.calendarPending = addToCalendar;
        CheckBox calendar = new CheckBox(activity);
        calendar.setText(activity.getString(R.string.calendar_event_text) + serial);
        calendar.setChecked(addToCalendar);
        calendar.setVisibility(addToCalendar ? View.VISIBLE : View.GONE);
        Button ok = new Button(activity);
        ok.setText(android.R.string.ok);
        AnimatedView panel = new AnimatedView(activity, new View[]{text}, new View[]{calendar}, new View[]{ok});
        panel.setBackgroundColor(Applic.backgroundColor);
        activity.addContentView(panel, new ViewGroup.LayoutParams(-1, -1));
        ok.setOnClickListener(new CalendarEventClickListener(panel, addToCalendar, calendar, activity, serial, end, accountId));
    }
}
