package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import java.util.ArrayList;

import tk.gardetor.Applic;
import tk.gardetor.GlucoseCurve;
import tk.gardetor.MainActivity;
import tk.gardetor.Natives;
import tk.gardetor.R;

/**
 * The profile panel (the main menu's Profile entry), laid over the view it covers: a spinner of the
 * profiles standing on the active one (Natives.getProfile); picking another switches to it
 * (ProfileSpinnerListener, which then has the panel show the new one through
 * ProfileUiHelper.updateProfileUi). Below it, the stored schedules (ProfileAdapter); a row, or New schedule,
 * opens the schedule editor (ProfileUiHelper.openItem). Back (TaskRunnable kind 4) closes it. The project states neither
 * how many profiles there are nor their names: the spinner offers PROFILES of them, numbered.
 */
public final class ProfilePanel implements ProfileSelectHandler {
    static final int PROFILES = 4;
    public final MainActivity activity;
    public final ScrollView scrollView;
    public final Spinner spinner;

    ProfilePanel(MainActivity activity) {
        this.activity = activity;
        this.scrollView = new ScrollView(activity);
        this.spinner = ContextHolder.makeSpinner(activity);
    }

    /** Opens the panel over covered, which is hidden until the panel closes. */
    public static void show(MainActivity activity, View covered) {
        ProfilePanel panel = new ProfilePanel(activity);
        ArrayList<String> names = new ArrayList<>();
        for (int i = 1; i <= PROFILES; i++) names.add(activity.getString(R.string.profile_number, i));
        panel.spinner.setAdapter(new LabelAdapter(activity, names, 0));
        panel.spinner.setOnTouchListener(new TouchListener(1, activity));
        RecyclerView list = new RecyclerView(activity);
        View add = ButtonFactory.create(activity, R.string.new_schedule);
        AnimatedView content = new AnimatedView(activity, new View[]{ViewFactory.label(activity, activity.getString(R.string.menu_profile))}, new View[]{panel.spinner}, new View[]{add}, new View[]{list});
        ProfileAdapter schedules = new ProfileAdapter(content);
        schedules.list = list;
        schedules.reload();
        add.setOnClickListener(view -> ProfileUiHelper.openItem(activity, schedules.getItemCount(), schedules));
        content.setTag(panel);
        int padding = (int) (GlucoseCurve.metrics.density * 15.0);
        content.setPadding(padding, padding, padding, padding);
        panel.scrollView.addView(content);
        panel.scrollView.setFillViewport(true);
        panel.scrollView.setBackgroundColor(Applic.backgroundColor);
        covered.setVisibility(View.GONE);
        activity.addContentView(panel.scrollView, new ViewGroup.LayoutParams(-1, -1));
        panel.showActive(content);
        MainActivity.addBackAction(new TaskRunnable(panel, covered, activity, panel.scrollView));
    }

    /** Stands the spinner on the active profile; only picking another one switches. */
    void showActive(View content) {
        int profile = Natives.getProfile();
        spinner.setOnItemSelectedListener(new ProfileSpinnerListener(profile, this, content, scrollView, activity));
        spinner.setSelection(profile);
    }

    /** The spinner's choice is made: it is no longer the form spinner being picked in. */
    @Override
    public void clearSelection() {
        if (SpinnerTracker.activeSpinner == spinner) SpinnerTracker.activeSpinner = null;
    }

    /** The panel closes: its choice is over, and the screen it covered is drawn again under the profile in force. */
    @Override
    public void handle() {
        clearSelection();
        activity.refresh();
    }
}
