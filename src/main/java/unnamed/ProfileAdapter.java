package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import tk.gardetor.GlucoseCurve;

/**
 * The schedules list (ScheduleAdapter) on the profile screen: padded rows; tapping a row opens that
 * schedule (ClickHandler kind 4).
 */
public final class ProfileAdapter extends ScheduleAdapter {
    public final AnimatedView screen;

    public ProfileAdapter(AnimatedView screen) {
        this.screen = screen;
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
