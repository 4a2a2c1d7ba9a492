package unnamed;

import android.view.View;
import android.widget.CompoundButton;

/** Kind 4: a check box that enables its dependent views while it is checked (the sound choice of an alarm). */
public final class CheckedAction implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final View[] views;

    public CheckedAction(int kind, View[] views) {
        this.kind = kind;
        this.views = views;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        for (View view : this.views) {
            view.setEnabled(checked);
        }
    }
}
