package unnamed;

import android.view.View;

import tk.gardetor.Applic;
import tk.gardetor.MainActivity;

/** Redraws the open screen after a sensor's state changed, on the main thread. */
public final class UiUpdater {
    private UiUpdater() {
    }

    /** Asks the main activity's window, if one is open, to draw its views again. */
    public static void refresh() {
        Applic.post(() -> {
            MainActivity activity = MainActivity.instance;
            if (activity != null && activity.getWindow() != null) {
                View root = activity.getWindow().getDecorView();
                root.invalidate();
            }
        });
    }
}
