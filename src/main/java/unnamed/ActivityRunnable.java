package unnamed;

import android.view.View;
import android.view.ViewGroup;

import tk.gardetor.MainActivity;

/**
 * Work of the NFC scan on the activity's UI thread, by kind: 4 (the scan stopped, no library) and
 * 6 (the scan ended) show the view that waited for the scan's end, if one waits; 5 (the library
 * was closed for a second-generation sensor) draws the main screen again.
 */
public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public ActivityRunnable(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.kind == 5) {
            activity.refresh();
            return;
        }
        View pending = activity.pendingView;
        if (pending != null) {
            activity.pendingView = null;
            if (pending.getParent() == null) {
                activity.addContentView(pending, new ViewGroup.LayoutParams(-1, -1));
            }
            pending.setVisibility(View.VISIBLE);
        }
    }
}
