package unnamed;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;

import tk.gardetor.MainActivity;
import tk.gardetor.R;

/**
 * Buttons of the alarm settings panel, by kind. 4: "Select sound" opens the system sound picker
 * for alarm sounds, its answer comes back to MainActivity with request code 0x60 | alarm; 5:
 * "Help" shows the alarms help.
 */
public final class ViewClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final MainActivity activity;

    public ViewClickAction(int kind, Object target, MainActivity activity) {
        this.kind = kind;
        this.target = target;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.kind == 4) {
            AlarmSettingsDialog dialog = (AlarmSettingsDialog) this.target;
            Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM | RingtoneManager.TYPE_NOTIFICATION | RingtoneManager.TYPE_RINGTONE);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
            String current = dialog.ringtoneName;
            if (current != null && current.length() > 0) {
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(current));
            }
            this.activity.startActivityForResult(intent, 0x60 | dialog.alarmIndex);
        } else {
            HelpUiUtils.showHelp(R.string.help_alarms, this.activity);
        }
    }
}
