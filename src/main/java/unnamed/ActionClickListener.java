package unnamed;

import android.view.View;

import tk.gardetor.MainActivity;

/**
 * Click listener of a panel's close button (kind 2, the network panel): the panel closes as back
 * would close it; its closer, the latest back action, is taken off the back stack and run.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Runnable closer;
    public final int kind;

    public ActionClickListener(MainActivity activity, Runnable closer, int kind) {
        this.activity = activity;
        this.closer = closer;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        MainActivity.prepare();
        this.closer.run();
    }
}
