/*
 * Records the left and top position of a list item's view at the moment captureBounds is called.
 */
package unnamed;

import android.view.View;

public final class ViewBoundsRecorder {
    public int left;
    public int top;

    public void captureBounds(RecyclerViewHolder recyclerViewHolder) {
        View view = recyclerViewHolder.itemView;
        this.left = view.getLeft();
        this.top = view.getTop();
        view.getRight();
        view.getBottom();
    }
}
