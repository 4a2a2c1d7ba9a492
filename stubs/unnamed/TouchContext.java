// Stand-in for Jetpack Compose's AndroidComposeViewAccessibilityDelegateCompat (renamed internal), the part that follows scrolling: the host view, the semantics slots by node id, the two nodes with accessibility focus, and the scroll trackers.
package unnamed;

import android.graphics.Rect;
import android.view.View;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TouchContext {
    public final View view;
    private final Map<Integer, Object> slots = new HashMap<>();
    private final List<Integer> ids = new ArrayList<>();
    /** Virtual ids of the nodes with accessibility focus and input focus (Integer.MIN_VALUE: none). */
    public int firstTrackedId = Integer.MIN_VALUE;
    public int secondTrackedId = Integer.MIN_VALUE;
    /** The accessibility nodes made for those two, while they exist. */
    public AccessibilityNodeInfoCompat firstTrackedNode;
    public AccessibilityNodeInfoCompat secondTrackedNode;
    /** Scroll events waiting to be sent, by node index, for each axis. */
    public final ScrollTrackerMap xTracker = new ScrollTrackerMap();
    public final ScrollTrackerMap yTracker = new ScrollTrackerMap();
    /** The nodes whose semantics changed since the last report. */
    public final List<Object> invalidated = new ArrayList<>();

    public TouchContext(View view) {
        this.view = view;
    }

    /** The semantics slot of each node, by virtual id. */
    public Map<Integer, Object> getSlots() {
        return slots;
    }

    /** The index of a node id among the known nodes (-1 when unknown). */
    public int indexOf(int nodeId) {
        return ids.indexOf(nodeId);
    }

    /** A slot's bounds on the screen: the host view's position plus the slot's bounds in it. */
    public Rect boundsOf(Object slot) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        Rect r = slot instanceof Rect ? new Rect((Rect) slot) : new Rect();
        r.offset(at[0], at[1]);
        return r;
    }

    public void invalidateNode(Object node) {
        if (!invalidated.contains(node)) invalidated.add(node);
    }

    /** The last scroll value recorded for each node index. */
    public static final class ScrollTrackerMap {
        public final Map<Integer, Object> byIndex = new HashMap<>();

        public void record(int index, Object scrollValue) {
            byIndex.put(index, scrollValue);
        }
    }
}
