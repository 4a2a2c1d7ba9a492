package unnamed;

import android.widget.CompoundButton;

import tk.gardetor.Natives;

/** The log panel's switches: kind 4 turns the trace log on or off, kind 5 the logcat capture. */
public final class LogSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public LogSwitchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (kind == 4) {
            Natives.dolog(checked);
        } else {
            Natives.dologcat(checked);
        }
    }
}
