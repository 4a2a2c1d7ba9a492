// Stand-in for AndroidX core's ListViewAutoScrollHelper (renamed internal): scrolls a list while a drag stays at its edge (RunnableTask kind 3 runs each frame).
package unnamed;

import android.widget.ListView;

public final class ListAutoScroller {
    public final AutoScrollListView targetView;
    public final ListView listView;
    public final ScrollRamp scroller = new ScrollRamp();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public ListAutoScroller(AutoScrollListView targetView) {
        this.targetView = targetView;
        this.listView = targetView;
    }

    /** The list can still move the way the ramp scrolls. */
    public final boolean shouldAnimate() {
        float velocity = this.scroller.velocity;
        return velocity != 0.0f && this.listView.canScrollList(velocity > 0.0f ? 1 : -1);
    }
}
