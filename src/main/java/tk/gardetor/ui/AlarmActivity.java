package tk.gardetor.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import tk.gardetor.Natives;
import unnamed.ActionDispatcher;
import unnamed.AlarmState;
import unnamed.AlarmUiModel;
import unnamed.AlertFiring;
import unnamed.AlertStateTracker;
import unnamed.AlertType;
import unnamed.DispatchTask;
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

    /** What the screen shows: the alert (AlertFiring's extras), the glucose, its trend and the snooze time. */
    public AlarmUiModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlertType alert = AlertType.byId(getIntent().getIntExtra(AlertFiring.EXTRA_ALERT, RefreshScheduler.currentAlarm));
        if (alert == null) {
            finish();
            return;
        }
        model = new AlarmUiModel(alert.alertId, getString(alert.labelRes), getIntent().getStringExtra(AlertFiring.EXTRA_GLUCOSE), null,
                String.valueOf(getIntent().getStringExtra(AlertFiring.EXTRA_TREND)), null, AlertFiring.snoozeMinutes(alert));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (String text : new String[]{model.alertLabel, model.primaryGlucose, model.trend}) {
            TextView view = new TextView(this);
            view.setText(text);
            layout.addView(view);
        }
        Button snooze = new Button(this);
        snooze.setText(getString(tk.gardetor.R.string.alarm_snooze, model.snoozeMinutes));
        snooze.setOnClickListener(v -> new ActionDispatcher(0, this, model).invoke());
        Button dismiss = new Button(this);
        dismiss.setText(tk.gardetor.R.string.alarm_dismiss);
        dismiss.setOnClickListener(v -> new DispatchTask(0, this).invoke());
        layout.addView(snooze);
        layout.addView(dismiss);
        setContentView(layout);
    }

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
            if (alert != null) {
                AlertStateTracker.INSTANCE.dismissEpisode(alert);
            }
        } else {
            return;
        }
        AlertFiring.stop();
        Natives.setisalarm(false);
        RefreshScheduler.onAlarmStopped();
        finish();
    }

    /** The alert the screen shows (else that of the sounding alarm), or null when none sounds. */
    private AlertType soundingAlert() {
        int id = model != null ? model.alertTypeId : RefreshScheduler.currentAlarm;
        AlertType[] types = AlertType.values();
        return id >= 0 && id < types.length ? types[id] : null;
    }
}
