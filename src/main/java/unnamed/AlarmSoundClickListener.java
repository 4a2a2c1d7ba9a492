package unnamed;

import android.content.Context;
import android.media.Ringtone;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import tk.gardetor.MainActivity;

/**
 * The "Play" button of the alarm settings panel: tries the alarm as it is set in the panel (its
 * sound when Sound is checked, a short vibration when Vibration is); a second press stops the
 * sound.
 */
public final class AlarmSoundClickListener implements View.OnClickListener {
    /** The sound being tried, until it is stopped. */
    public static Ringtone playing;

    public final AlarmSettingsDialog dialog;
    public final EditText durationEdit;
    public final MainActivity activity;
    public final CheckBox soundCheck;
    public final CheckBox vibrationCheck;

    public AlarmSoundClickListener(AlarmSettingsDialog dialog, EditText durationEdit, MainActivity activity, CheckBox soundCheck, CheckBox vibrationCheck) {
        this.dialog = dialog;
        this.durationEdit = durationEdit;
        this.activity = activity;
        this.soundCheck = soundCheck;
        this.vibrationCheck = vibrationCheck;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Ringtone current = playing;
        if (current != null) {
            playing = null;
            current.stop();
            return;
        }
        if (this.soundCheck.isChecked()) {
            Ringtone ringtone = RefreshScheduler.ringtone(this.dialog.alarmIndex, this.dialog.ringtoneName);
            if (ringtone != null) {
                ringtone.play();
                playing = ringtone;
            }
        }
        if (this.vibrationCheck.isChecked()) {
            Vibrator vibrator = (Vibrator) this.activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(VibrationEffect.createOneShot(1000L, VibrationEffect.DEFAULT_AMPLITUDE));
            }
        }
    }
}
