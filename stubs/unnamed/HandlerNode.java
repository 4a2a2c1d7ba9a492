// Stand-in for Jetpack Compose's HitPathTracker Node (renamed internal): one pointer-input modifier node on the hit path, the pointers it tracks, and the nodes under it.
package unnamed;

public class HandlerNode extends HandlerGroup {
    public final Object modifierNode;
    /** The ids of the pointers that went down on this node and are still tracked. */
    public final IntList pointers = new IntList();

    public HandlerNode(Object modifierNode) {
        this.modifierNode = modifierNode;
    }

    /** Dispatches to the nodes under this one when it tracks a pointer of the event; true when it does. */
    @Override
    public boolean dispatch(android.util.LongSparseArray changes, Coordinates coordinates, InternalPointerEvent event, boolean isInBounds) {
        boolean tracked = false;
        for (int i = 0; i < pointers.size && !tracked; i++) {
            tracked = changes.indexOfKey(pointers.get(i)) >= 0;
        }
        if (!tracked) return false;
        super.dispatch(changes, coordinates, event, isInBounds);
        return true;
    }
}
