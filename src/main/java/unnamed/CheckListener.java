package unnamed;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import tk.gardetor.MainActivity;
import tk.gardetor.Natives;

/**
 * The check boxes of the broadcast panel: kind 0 stores the xDrip broadcast, kind 1 the app's own
 * broadcast. The flag, the check box, the activity and the panel's slot are the ones the panel
 * built the box with.
 */
public final class CheckListener implements CompoundButton.OnCheckedChangeListener {
    public final boolean[] flag;
    public final CheckBox checkBox;
    public final MainActivity activity;
    public final AnimatedView[] panelRef;
    public final int kind;

    public CheckListener(boolean[] flag, CheckBox checkBox, MainActivity activity, AnimatedView[] panelRef, int kind) {
        this.flag = flag;
        this.checkBox = checkBox;
        this.activity = activity;
        this.panelRef = panelRef;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (this.kind == 0) {
            Natives.setxbroadcast(isChecked);
        } else {
            Natives.setJugglucobroadcast(isChecked);
        }
    }
}
