package unnamed;

import android.view.View;

import tk.gardetor.MainActivity;

/**
 * Click listener that closes a panel (kind 1, ClickAction's share panel header; kind 2, the network panel's close button): the panel closes as back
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
