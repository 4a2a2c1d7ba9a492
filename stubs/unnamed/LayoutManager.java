// Stand-in for AndroidX RecyclerView.LayoutManager (renamed internal): the list's layout manager, attached to one RecyclerView.
package unnamed;

public abstract class LayoutManager {
    public RecyclerView mRecyclerView;

    /** Throws while the attached list is in a layout or scroll pass. */
    public void assertNotInLayoutOrScroll(String message) {
        if (mRecyclerView != null && mRecyclerView.isComputingLayout()) {
            throw new IllegalStateException(message != null ? message : "Cannot call this method while RecyclerView is computing a layout or scrolling");
        }
    }

    /** Scrolls so that position is shown; the base layout manager has nothing to scroll. */
    public void scrollToPosition(int position) {
    }
}
