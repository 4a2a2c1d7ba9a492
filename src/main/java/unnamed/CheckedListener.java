package unnamed;

import android.widget.CompoundButton;

import tk.gardetor.Natives;

/** The check boxes of the mirror panel: kind 0 stores "Static numbers", kind 1 stores "Wi-Fi". */
public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public CheckedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (this.kind == 0) {
            Natives.setstaticnum(isChecked);
        } else {
            Natives.setWifi(isChecked);
        }
    }
}
