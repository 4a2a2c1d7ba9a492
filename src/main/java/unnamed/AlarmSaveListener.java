package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;

import tk.gardetor.MainActivity;
import tk.gardetor.Natives;

/**
 * The "Save" button of the alarm settings panel: stores sound (empty for the default sound),
 * duration, snooze time (only where the alarm has one), sound and vibration of the alarm, then
 * closes the panel.
 */
public final class AlarmSaveListener implements View.OnClickListener {
    public final AlarmSettingsDialog dialog;
    public final EditText durationEdit;
    public final MainActivity activity;
    public final boolean hasSnooze;
    public final EditText suspensionEdit;
    public final CheckBox defaultSoundCheck;
    public final CheckBox soundCheck;
    public final CheckBox vibrationCheck;
    public final View opener;
    public final ScrollView panel;

    public AlarmSaveListener(AlarmSettingsDialog dialog, EditText durationEdit, MainActivity activity, boolean hasSnooze, EditText suspensionEdit,
                             CheckBox defaultSoundCheck, CheckBox soundCheck, CheckBox vibrationCheck, View opener, ScrollView panel) {
        this.dialog = dialog;
        this.durationEdit = durationEdit;
        this.activity = activity;
        this.hasSnooze = hasSnooze;
        this.suspensionEdit = suspensionEdit;
        this.defaultSoundCheck = defaultSoundCheck;
        this.soundCheck = soundCheck;
        this.vibrationCheck = vibrationCheck;
        this.opener = opener;
        this.panel = panel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlarmSettingsDialog dialog = this.dialog;
        String ring = this.defaultSoundCheck.isChecked() || dialog.ringtoneName == null ? "" : dialog.ringtoneName;
        int duration = parse(this.durationEdit, dialog.alarmDuration);
        int suspension = this.hasSnooze ? parse(this.suspensionEdit, dialog.alarmSuspension) : dialog.alarmSuspension;
        Natives.setAlarmSettings(dialog.alarmIndex, ring, duration, suspension, this.soundCheck.isChecked(), this.vibrationCheck.isChecked());
        HelpUiUtils.hideKeyboard(this.activity);
        MainActivity.goBack();
    }

    /** The whole number in the field; the stored value when the field holds none. */
    private static int parse(EditText field, int stored) {
        try {
            return Integer.parseInt(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return stored;
        }
    }
}
