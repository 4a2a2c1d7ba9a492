package unnamed;

import android.view.View;

/**
 * The holder of one row of the numeric alarm list; a click on it opens that alarm in the form
 * (ClickHandler), found by the holder's position. The caller supplies the row view.
 */
public final class AlarmViewHolder extends RecyclerViewHolder {
    public AlarmViewHolder(View itemView) {
        super(itemView);
    }
}
