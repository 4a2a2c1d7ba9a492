// Stand-in for AndroidX RecyclerView's RecyclerView.State (renamed internal): what the current layout pass knows of the list, its item count.
package unnamed;

public class ItemListState {
    /** The adapter's item count for this pass. */
    public int mItemCount;

    public int getItemCount() {
        return mItemCount;
    }
}
