package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** One row of the network panel's connection list; a tap opens that connection's status. */
public final class SensorHolder extends RecyclerViewHolder {
    public SensorHolder(View itemView, ConnectionAdapter adapter, ViewGroup parent) {
        super(itemView);
        itemView.setOnClickListener(new ClickAction(this, adapter, parent, 0));
    }
}
