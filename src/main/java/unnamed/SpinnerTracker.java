package unnamed;

import android.widget.Spinner;

/** The spinner of the app's forms whose choice is being made now; cleared when that spinner leaves the window. */
public final class SpinnerTracker {
    public static Spinner activeSpinner;

    private SpinnerTracker() {
    }
}
