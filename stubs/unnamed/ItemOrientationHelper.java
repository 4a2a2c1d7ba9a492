// Stand-in for AndroidX RecyclerView's OrientationHelper (renamed internal): a layout manager's children measured along its scroll axis (0 horizontal, 1 vertical).
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ItemOrientationHelper {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public final LayoutManager mLayoutManager;
    public final int orientation;

    public ItemOrientationHelper(LayoutManager layoutManager, int orientation) {
        this.mLayoutManager = layoutManager;
        this.orientation = orientation;
    }

    private static int startMargin(View view, boolean vertical) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            return 0;
        }
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
        return vertical ? margins.topMargin : margins.leftMargin;
    }

    private static int endMargin(View view, boolean vertical) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            return 0;
        }
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
        return vertical ? margins.bottomMargin : margins.rightMargin;
    }

    /** Where the child starts, its start margin included. */
    public int getDecoratedStart(View view) {
        boolean vertical = orientation == VERTICAL;
        return (vertical ? view.getTop() : view.getLeft()) - startMargin(view, vertical);
    }

    /** Where the child ends, its end margin included. */
    public int getDecoratedEnd(View view) {
        boolean vertical = orientation == VERTICAL;
        return (vertical ? view.getBottom() : view.getRight()) + endMargin(view, vertical);
    }

    /** The list's start padding along the axis. */
    public int getStartAfterPadding() {
        RecyclerView list = mLayoutManager.mRecyclerView;
        if (list == null) {
            return 0;
        }
        return orientation == VERTICAL ? list.getPaddingTop() : list.getPaddingLeft();
    }

    /** The list's size along the axis without its paddings. */
    public int getTotalSpace() {
        RecyclerView list = mLayoutManager.mRecyclerView;
        if (list == null) {
            return 0;
        }
        if (orientation == VERTICAL) {
            return list.getHeight() - list.getPaddingTop() - list.getPaddingBottom();
        }
        return list.getWidth() - list.getPaddingLeft() - list.getPaddingRight();
    }
}
