/*
 * Routes a checkbox or switch change to one of six actions chosen by the mode passed to the
 * constructor, and target holds what that action works on: a BooleanConsumer, a RadioButton array,
 * a one-element boolean array, an EditText, a View array, or a ContextHolder. Each case casts
 * target to its own type, so a mode paired with the wrong target throws ClassCastException. Only
 * the default case catches failures; the other cases let exceptions reach the caller.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import tk.gardetor.Natives;

// CompoundButton.OnCheckedChangeListener whose action is selected by mode.
public final class CheckChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int mode;           // 0=consumer dispatch, 1=radio group, 2=hidefloating, 3=password visibility, 4=enable two views, other=enable component
    public final Object target;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.mode) {
            case 0:
                ((BooleanConsumer) this.target).accept(isChecked);
                return;

            case 1:
                RadioButton[] group = (RadioButton[]) this.target;
                // Only a check does anything here: every other button in the array is unchecked,
                // so at most one stays checked, while unchecking a button leaves the rest as they
                // are.
                if (isChecked) {
                    int len = group.length;
                    for (int ii = 0; ii < len; ii++) {
                        RadioButton b = group[ii];
                        if (b != buttonView) b.setChecked(false);
                    }
                }
                return;

            case 2:
                boolean[] holder = (boolean[]) this.target;
                // The stored flag and the native setting are both the inverse of the check state,
                // so checking the box writes false to holder[0] and passes false to the native
                // call.
                boolean newHide = !isChecked;
                holder[0] = newHide;
                Natives.sethidefloatinJuggluco(newHide);
                return;

            case 3:
                EditText pw = (EditText) this.target;
                pw.setInputType(isChecked ? 144 : 128);
                // Dropping the transformation shows the text as typed; unchecking masks it again
                // with a new PasswordTransformationMethod.
                if (isChecked) {
                    pw.setTransformationMethod(null);
                } else {
                    pw.setTransformationMethod(new PasswordTransformationMethod());
                }
                return;

            case 4:
                View[] pair = (View[]) this.target;
                // Only the first two views are toggled: a shorter array throws
                // ArrayIndexOutOfBoundsException, and any further entries are ignored.
                for (int ii = 0; ii < 2; ii++) pair[ii].setEnabled(isChecked);
                return;

            default:
                ContextHolder ctxHolder = (ContextHolder) this.target;
                try {
                    Context appCtx = ctxHolder.activity.getApplication();
                    PackageManager pm = appCtx.getPackageManager();
                    // Enables or disables that component of this app, and DONT_KILL_APP keeps the
                    // process running through the change; failures from the activity lookup or the
                    // package manager are logged under "Settings" rather than thrown.
                    ComponentName comp = new ComponentName(appCtx, "tk.gardetor.gardetor");
                    int state = isChecked ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
                    pm.setComponentEnabledSetting(comp, state, PackageManager.DONT_KILL_APP);
                } catch (Throwable throwable) {
                    Logger.error("Settings", throwable);
                }
                return;
        }
    }

    public CheckChangeHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
