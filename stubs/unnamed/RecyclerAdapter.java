// Stand-in for AndroidX RecyclerView's RecyclerView.Adapter (renamed internal): makes and binds the item views of a list.
package unnamed;

import android.view.ViewGroup;

public abstract class RecyclerAdapter {
    public abstract int getItemCount();

    public abstract void onBindViewHolder(RecyclerViewHolder holder, int position);

    public abstract RecyclerViewHolder onCreateViewHolder(ViewGroup parent);
}
