package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import java.text.DecimalFormat;
import java.util.Locale;

import tk.gardetor.Applic;
import tk.gardetor.MainActivity;
import tk.gardetor.Natives;
import tk.gardetor.R;

/**
 * Helpers of the profile and alarm settings panels: scrolling a panel back to its top, taking a
 * dialog panel off the screen, and the format of an alarm's value in its edit field (at most one
 * decimal, in the default locale; ContextHolder.parseValue reads it back, a comma included). The
 * profile panel is ProfilePanel; openItem opens the editor of one of its schedules.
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

    /**
     * Opens the editor of the schedule at position of the profile panel's schedule list (a new one at
     * the list's end) over the panel: its start and end time, each a button that opens the time picker
     * (ClickHandler kind 3, which edits the first minutes of the array it is given, so the end has its
     * own), and Save (ScheduleClickListener), which stores both and closes it, as Back does.
     */
    public static void openItem(MainActivity activity, int position, ProfileAdapter adapter) {
        String[] schedules = Natives.getScheduleProfiles();
        String[] stored = position < schedules.length ? schedules[position].split(",") : new String[]{"0", "0"};
        short[] times = {Short.parseShort(stored[0]), Short.parseShort(stored[1])};
        short[] end = {times[1]};
        ScheduleClickListener save = new ScheduleClickListener(position < schedules.length ? position : -1, times, position, new ScheduleHolder(adapter), activity);
        Button saveButton = ButtonFactory.create(activity, R.string.save);
        saveButton.setOnClickListener(view -> {
            times[1] = end[0];
            save.onClick(view);
            MainActivity.goBack();
        });
        AnimatedView editor = new AnimatedView(activity, new View[]{timeButton(activity, times), timeButton(activity, end)}, new View[]{saveButton});
        editor.setBackgroundColor(Applic.backgroundColor);
        adapter.screen.setVisibility(View.GONE);
        activity.addContentView(editor, new ViewGroup.LayoutParams(-1, -1));
        MainActivity.addBackAction(new DispatchTask2(25, adapter.screen, editor));
    }

    /** A button showing minutes[0] as hh:mm that opens the time picker on it. */
    private static Button timeButton(MainActivity activity, short[] minutes) {
        Button button = ButtonFactory.create(activity, String.format(Locale.US, "%02d:%02d", minutes[0] / 60, minutes[0] % 60));
        button.setOnClickListener(new ClickHandler(activity, minutes, button));
        return button;
    }
}
