package unnamed;

import android.app.AlertDialog;
import android.widget.TextView;

import tk.gardetor.MainActivity;

/**
 * Shows the message of a scanned new sensor (NfcScanHelper.showScanMessage): the sensor started,
 * or the minutes until it is ready, with a margin of width pixels; accountId is the account the
 * scan was made under.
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
        new AlertDialog.Builder(activity).setTitle(serial).setView(text)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
