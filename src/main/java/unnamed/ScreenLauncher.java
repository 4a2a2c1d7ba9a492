package unnamed;

import tk.gardetor.MainActivity;

/**
 * Opens the screen of the diagnostics menu's code 7 (DiagnosticsClickListener). Which screen that
 * is, the project does not state.
 */
public final class ScreenLauncher {
    private ScreenLauncher() {
    }

    public static void open(MainActivity activity) {
        throw new UnsupportedOperationException("not available: the screen of menu code 7 is not in the project");
    }
}
