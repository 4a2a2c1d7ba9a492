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

    /** How many children the attached list holds. */
    public int getChildCount() {
        return mRecyclerView != null ? mRecyclerView.getChildCount() : 0;
    }

    /** The item position of a child: the stand-in list lays every item out, in order, so it is the child's index. */
    public static int getPosition(android.view.View child) {
        android.view.ViewParent parent = child.getParent();
        return parent instanceof RecyclerView ? ((RecyclerView) parent).indexOfChild(child) : -1;
    }

    /** Scrolls so that position is shown; the base layout manager has nothing to scroll. */
    public void scrollToPosition(int position) {
    }
}
