package tk.gardetor.ui;

import android.app.Activity;
import android.os.Bundle;

import tk.gardetor.Natives;
import unnamed.AlarmState;
import unnamed.AlertType;
import unnamed.RefreshScheduler;
import unnamed.SnoozeState;

/**
 * The alarm screen. Its two actions stop the sounding alarm: snooze (the alarm's alert is snoozed
 * for the given minutes) and dismiss; either way the pending retry is dropped and the screen closes.
 */
public class AlarmActivity extends Activity {
    public static final String ACTION_SNOOZE = "tk.gardetor.ACTION_SNOOZE";
    public static final String ACTION_DISMISS = "tk.gardetor.ACTION_DISMISS";
    public static final String EXTRA_MINUTES = "minutes";

    /** The alarm screen's shared state: whether an alarm sounds now. */
    public static final AlarmState sharedState = new AlarmState();

    /** Runs action with the snooze minutes. */
    public void sendAction(String action, int minutes) {
        Bundle extras = new Bundle();
        extras.putInt(EXTRA_MINUTES, minutes);
        performAction(action, extras);
    }

    /** Snoozes (ACTION_SNOOZE, with EXTRA_MINUTES) or dismisses (ACTION_DISMISS) the sounding alarm, then closes the screen. */
    public void performAction(String action, Bundle extras) {
        AlertType alert = soundingAlert();
        if (ACTION_SNOOZE.equals(action)) {
            int minutes = extras != null ? extras.getInt(EXTRA_MINUTES) : 0;
            if (alert != null) {
                SnoozeState.snooze(alert, minutes);
            }
            RefreshScheduler.cancelRetry("snoozed");
        } else if (ACTION_DISMISS.equals(action)) {
            RefreshScheduler.cancelRetry("dismissed");
        } else {
            return;
        }
        Natives.setisalarm(false);
        RefreshScheduler.onAlarmStopped();
        finish();
    }

    /** The alert of the sounding alarm, or null when none sounds. */
    private static AlertType soundingAlert() {
        int id = RefreshScheduler.currentAlarm;
        AlertType[] types = AlertType.values();
        return id >= 0 && id < types.length ? types[id] : null;
    }
}
