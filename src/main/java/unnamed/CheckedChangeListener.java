/*
 * Reacts to a check box toggle in one of two modes, picked by constructor argument order, by
 * passing the new state to a native setting and unchecking the box when that setting is refused.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import java.util.concurrent.atomic.AtomicBoolean;

import tk.gardetor.MainActivity;
import tk.gardetor.Natives;
import tk.gardetor.NightPost;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final MainActivity activity;
    public final CheckBox checkBox;

    /**
     * Check box first selects mode 1, which goes to Natives.setIOB.
     */
    public CheckedChangeListener(CheckBox checkBox, MainActivity mainActivity) {
		this.mode = 1;
        this.checkBox = checkBox;
        this.activity = mainActivity;
    }

    /**
     * Activity first selects mode 0, which goes to Natives.setpostTreatments.
     */
    public CheckedChangeListener(MainActivity mainActivity, CheckBox checkBox) {
		this.mode = 0;
        this.activity = mainActivity;
        this.checkBox = checkBox;
    }
	
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        CompoundButton compoundButton2 = this.checkBox;
        MainActivity mainActivity = this.activity;
        switch (this.mode) {
            case 0:
                AtomicBoolean atomicBoolean = NightPost.active;
                // Only turning on is gated, so unchecking always reaches setpostTreatments(false);
                // enabling is refused when canSendNumbers(1) returns false.
                if (z && !Natives.canSendNumbers(1)) {
                    Toast.makeText(mainActivity, 2131953116, 1).show();
                    // If this listener is registered on the same box, setChecked(false) fires it
                    // again with false, which takes the else branch and calls
                    // setpostTreatments(false).
                    compoundButton2.setChecked(false);
                    return;
                } else {
                    Natives.setpostTreatments(z);
                    return;
                }
            default:
                // Both states go to setIOB; a false result unchecks the box and shows help, and
                // any re-entry from setChecked(false) calls setIOB(false).
                if (!Natives.setIOB(z)) {
                    compoundButton2.setChecked(false);
                    HelpUiUtils.showHelp(2131951621, mainActivity);
                    return;
                }
                return;
        }
    }
}
