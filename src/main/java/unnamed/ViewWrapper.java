/*
 * Plain holder that passes its view to RecyclerViewHolder and adds nothing.
 */
package unnamed;

import android.view.View;

public final class ViewWrapper extends RecyclerViewHolder {
   public ViewWrapper(View view) {
      super(view);
   }
}
