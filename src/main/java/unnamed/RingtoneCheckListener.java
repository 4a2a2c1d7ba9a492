package unnamed;

import android.widget.Button;
import android.widget.CompoundButton;

import tk.gardetor.MainActivity;

/**
 * The "Default sound" check box of the alarm settings panel: checked, the alarm uses the default
 * sound (an empty ringtone name) and the sound picker button is off.
 */
public final class RingtoneCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AlarmSettingsDialog dialog;
    public final MainActivity activity;
    public final Button selectButton;

    public RingtoneCheckListener(AlarmSettingsDialog dialog, MainActivity activity, Button selectButton) {
        this.dialog = dialog;
        this.activity = activity;
        this.selectButton = selectButton;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        this.selectButton.setEnabled(!checked);
        if (checked) {
            AlarmSettingsDialog dialog = this.dialog;
            dialog.ringtoneName = "";
            dialog.titleView.setText(AlarmSettingsDialog.ringtoneTitle(this.activity, "", dialog.alarmIndex));
        }
    }
}
