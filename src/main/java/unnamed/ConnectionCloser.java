package unnamed;

import android.widget.ScrollView;

import tk.gardetor.MainActivity;

/**
 * Closes the network panel (its back action and its Close button): the connection editor is
 * marked closed, the panel is taken off the screen and the main screen shown again.
 */
public final class ConnectionCloser implements Runnable {
    public final ConnectionSetup connections;
    public final MainActivity activity;
    public final ScrollView panel;

    public ConnectionCloser(ConnectionSetup connections, MainActivity activity, ScrollView panel) {
        this.connections = connections;
        this.activity = activity;
        this.panel = panel;
    }

    @Override
    public final void run() {
        this.connections.active = false;
        ContextHolder.removeView(this.panel);
        HelpUiUtils.hideKeyboard(this.activity);
        this.activity.setMainVisible(true);
    }
}
