package unnamed;

import android.view.View;

/** The scrolling panel now laid over the main screen; null when none (its close clears it). */
public final class HelpState {
    public static volatile View current;

    private HelpState() {
    }
}
