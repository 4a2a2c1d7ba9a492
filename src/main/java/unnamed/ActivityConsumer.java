/*
 * Acts on a click-like callback according to a mode fixed at construction. Mode 0 finishes the
 * main activity, mode 1 opens this app's page in system settings, modes 2 and 3 rerun app setup,
 * and any other mode flips the invert-colors setting. The argument must be a ViewGroup or the cast
 * throws ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import tk.gardetor.Applic;
import tk.gardetor.MainActivity;
import tk.gardetor.Natives;

public final class ActivityConsumer implements Consumer2 {
    /**
     * Chooses the branch in accept; values outside 0 to 3 take the invert-colors branch.
     */
    public final int mode;
    public final MainActivity activity;

    @Override // unnamed.ObjectConsumer
    public final void accept(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        switch (this.mode) {
            case 0:
                int i = MainActivity.state;
                this.activity.finish();
                return;
            case 1:
                int i2 = MainActivity.state;
                MainActivity mainActivity = this.activity;
                try {
                    // Builds a package URI from this app's own package name, so the details screen
                    // opens for this app.
                    mainActivity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", mainActivity.getPackageName(), null)).addFlags(268435456));
                    return;
                } catch (Throwable th) {
                    // A failure to start settings is only logged, so accept returns normally even
                    // then.
                    Logger.error("MainActivity", "openAppSettings", th);
                    return;
                }
            case 2:
                int i3 = MainActivity.state;
                // Modes 2 and 3 make the same setup call with the same flags.
                Applic.appContext.setup(this.activity, false, true);
                return;
            case 3:
                int i4 = MainActivity.state;
                Applic.appContext.setup(this.activity, false, true);
                return;
            default:
                // Reads the current native setting and applies its negation, so each call toggles
                // it.
                this.activity.applyInvertColors(!Natives.getInvertColors());
                return;
        }
    }

    public ActivityConsumer(int i, MainActivity mainActivity) {
        this.mode = i;
        this.activity = mainActivity;
    }
}
