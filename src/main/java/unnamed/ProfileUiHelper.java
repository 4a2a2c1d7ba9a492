package unnamed;

import android.view.View;
import android.widget.ScrollView;

import java.text.DecimalFormat;

import tk.gardetor.MainActivity;

/**
 * Helpers of the profile and alarm settings panels: scrolling a panel back to its top, taking a
 * dialog panel off the screen, and the format of an alarm's value in its edit field (at most one
 * decimal, in the default locale; ContextHolder.parseValue reads it back, a comma included). The
 * profile panel is ProfilePanel; the schedule editor that openItem opens is not in the project.
 */
public final class ProfileUiHelper {
    /** An alarm value as its edit field shows it: 70 gives "70", 3.9 gives "3.9". */
    public static final DecimalFormat valueFormat = new DecimalFormat("0.#");

    private ProfileUiHelper() {
    }

    public static void scrollToTop(ScrollView scrollView) {
        scrollView.scrollTo(0, 0);
    }

    /** Closes a dialog panel: takes it off the screen. */
    public static void dismiss(AnimatedView panel) {
        ContextHolder.removeView(panel);
    }

    /** Refreshes the profile panel whose content is rootView after the active profile changed: it shows the new one. */
    public static void updateProfileUi(MainActivity activity, View rootView) {
        ((ProfilePanel) rootView.getTag()).showActive(rootView);
    }

    /** Opens the schedule at position of the profile panel's schedule list. */
    public static void openItem(MainActivity activity, int position, ScheduleAdapter adapter) {
        throw new UnsupportedOperationException("not available: the schedule editor panel is not in the project");
    }
}
