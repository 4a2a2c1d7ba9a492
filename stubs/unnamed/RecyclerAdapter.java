// Stand-in for AndroidX RecyclerView's RecyclerView.Adapter (renamed internal): makes and binds the item views of a list, again on notifyDataSetChanged.
package unnamed;

import android.view.ViewGroup;

public abstract class RecyclerAdapter {
    /** The list that shows this adapter's items, set by RecyclerView.setAdapter. */
    RecyclerView list;

    /** The items changed: the list that shows them makes and binds its item views again. */
    public final void notifyDataSetChanged() {
        if (list != null) {
            list.setAdapter(this);
        }
    }

    public abstract int getItemCount();

    public abstract void onBindViewHolder(RecyclerViewHolder holder, int position);

    public abstract RecyclerViewHolder onCreateViewHolder(ViewGroup parent);
}
