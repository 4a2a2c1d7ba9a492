package unnamed;

import android.view.View;
import android.view.ViewGroup;

import tk.gardetor.MainActivity;

/**
 * Kind 0: the back action of the alarm settings panel: removes the panel and enables again the
 * view it was opened from.
 */
public final class DialogAction implements Runnable {
    public final int kind;
    public final View opener;
    public final View panel;
    public final MainActivity activity;

    public DialogAction(int kind, View opener, View panel, MainActivity activity) {
        this.kind = kind;
        this.opener = opener;
        this.panel = panel;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ViewGroup parent = (ViewGroup) this.panel.getParent();
        if (parent != null) {
            parent.removeView(this.panel);
        }
        if (this.opener != null) {
            AlarmSettingsDialog.setEnabledForApp(this.opener, true);
        }
        AlarmSettingsDialog.current = null;
    }
}
