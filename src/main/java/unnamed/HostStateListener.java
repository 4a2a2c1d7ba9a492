package unnamed;

import android.widget.CompoundButton;

import tk.gardetor.Natives;

/**
 * The "Deactivated" check box of a mirror host's status panel: stores whether the host at that
 * position of the connections list is deactivated. The list the panel was opened from is kept.
 */
public final class HostStateListener implements CompoundButton.OnCheckedChangeListener {
    public final Object list;
    public final int host;

    public HostStateListener(Object list, int host) {
        this.list = list;
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Natives.setHostDeactivated(this.host, isChecked);
    }
}
