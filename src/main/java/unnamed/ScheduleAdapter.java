package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

import tk.gardetor.Natives;

/**
 * The rows of the schedules list, one per stored schedule (Natives.getScheduleProfiles), each showing its
 * start and end time. After a schedule is stored the list is shown again: all of it (reload), or
 * from the row added (insert) or changed (update).
 */
public class ScheduleAdapter extends RecyclerAdapter {
    /** The list showing these rows, once it is set. */
    public RecyclerView list;

    @Override
    public int getItemCount() {
        return Natives.getScheduleProfiles().length;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent) {
        return new SimpleViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        String[] times = Natives.getScheduleProfiles()[position].split(",");
        int start = Integer.parseInt(times[0]);
        int end = Integer.parseInt(times[1]);
        ((TextView) holder.itemView).setText(String.format(Locale.US, "%02d:%02d - %02d:%02d", start / 60, start % 60, end / 60, end % 60));
    }

    public void reload() {
        if (list != null) {
            list.setAdapter(this);
        }
    }

    public void insert(int position) {
        reload();
    }

    public void update(int position) {
        reload();
    }
}
