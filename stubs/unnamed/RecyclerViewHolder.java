// Stand-in for AndroidX RecyclerView.ViewHolder (renamed internal): the item view and its adapter positions.
package unnamed;

import android.view.View;

public abstract class RecyclerViewHolder {
    public static final int NO_POSITION = -1;

    public final View itemView;
    /** Adapter position set when the holder is bound; NO_POSITION until then. */
    public int position = NO_POSITION;
    /** Position before the current layout pass; NO_POSITION outside pre-layout. */
    public int preLayoutPosition = NO_POSITION;

    public RecyclerViewHolder(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }

    public final int getPosition() {
        return this.preLayoutPosition == NO_POSITION ? this.position : this.preLayoutPosition;
    }
}
