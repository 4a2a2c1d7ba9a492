package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

import tk.gardetor.GlucoseCurve;
import tk.gardetor.Natives;

/**
 * The list of the profile screen: one row per stored schedule, its start and end ("07:30 - 22:00");
 * tapping a row opens that schedule (ClickHandler kind 4).
 */
public final class ProfileAdapter extends RecyclerAdapter {
    public final AnimatedView screen;
    private String[] schedules = Natives.getScheduleProfiles();

    public ProfileAdapter(AnimatedView screen) {
        this.screen = screen;
    }

    /** Reads the stored schedules again. */
    public void reload() {
        this.schedules = Natives.getScheduleProfiles();
    }

    private static String time(String minutes) {
        int value = Integer.parseInt(minutes.trim());
        return String.format(Locale.US, "%02d:%02d", value / 60, value % 60);
    }

    @Override
    public int getItemCount() {
        return this.schedules.length;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        String[] times = this.schedules[position].split(",");
        ((TextView) holder.itemView).setText(time(times[0]) + " - " + time(times[1]));
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent) {
        TextView row = new TextView(parent.getContext());
        int pad = (int) (6.0f * GlucoseCurve.metrics.density);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        SimpleViewHolder holder = new SimpleViewHolder(row);
        row.setOnClickListener(new ClickHandler(holder, row, this, this.screen));
        return holder;
    }
}
