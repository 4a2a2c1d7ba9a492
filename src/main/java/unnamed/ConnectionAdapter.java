package unnamed;

import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import tk.gardetor.GlucoseCurve;

/**
 * The list of mirror connections in the network panel: one row per stored connection (its names
 * and port); tapping a row opens its status (ClickAction kind 0).
 */
public final class ConnectionAdapter extends RecyclerAdapter {
    public final ConnectionSetup setup;
    public final ScrollView panel;
    private String[] hosts = ConnectionSetup.hosts();

    public ConnectionAdapter(ConnectionSetup setup, ScrollView panel) {
        this.setup = setup;
        this.panel = panel;
    }

    /** Reads the stored connections again (after the editor changed them). */
    public void refresh() {
        this.hosts = ConnectionSetup.hosts();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.hosts.length;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        String[] fields = this.hosts[position].split("\\|", -1);
        String text = fields[0] + (fields.length > 1 && !fields[1].isEmpty() ? ":" + fields[1] : "");
        if (fields.length > 2 && !fields[2].isEmpty()) {
            text = fields[2] + " " + text;
        }
        ((TextView) holder.itemView).setText(text);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent) {
        TextView row = new TextView(parent.getContext());
        int pad = (int) (5.0f * GlucoseCurve.metrics.density);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return new SensorHolder(row, this, parent);
    }
}
