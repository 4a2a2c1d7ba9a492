package unnamed;

import android.view.View;

/**
 * A change to a view run on the UI thread (kind 25: the help button is hidden, once the library
 * file is in place or while the file choice covers the screen).
 */
public final class ViewUpdate implements Runnable {
    public final int kind;
    public final View view;

    public ViewUpdate(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        view.setVisibility(View.GONE);
    }
}
