// Stand-in for AndroidX RecyclerView's StaggeredGridLayoutManager (no screen of the app lays a staggered grid out): only its gap check, which its posted check-for-gaps runnable calls.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends unnamed.LayoutManager {
    /**
     * checkForGaps: lays the items out again when a span was left with a gap, and says whether it
     * did; this stand-in lays out no spans, so there is no gap to close.
     */
    public boolean D0() {
        return false;
    }
}
