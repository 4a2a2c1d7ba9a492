package unnamed;

import android.view.View;

/**
 * View holder that only wraps the given item view.
 */
public final class SimpleViewHolder extends RecyclerViewHolder {
   public SimpleViewHolder(View itemView) {
      super(itemView);
   }
}
