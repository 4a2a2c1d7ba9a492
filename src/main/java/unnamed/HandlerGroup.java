/*
 * Keeps a list of handler nodes, dispatches pointer changes to each in order, and later prunes
 * nodes that hold no pointers.
 */
package unnamed;

public class HandlerGroup {

    public final NodeList handlers = new NodeList(new HandlerNode[16]);

    public final IntList indices = new IntList(10);

    public boolean dispatch(android.util.LongSparseArray changeMap, Coordinates coordinates, InternalPointerEvent fontMemoryCache, boolean flag) {
        boolean dispatched = false;
        NodeList nodeList = this.handlers;
        Object[] objArr = nodeList.content;
        int i = nodeList.size;
        for (int i2 = 0; i2 < i; i2++) {
            HandlerNode handlerNode = (HandlerNode) objArr[i2];
            // The handler is called before its result is combined, so every handler receives the
            // event even after an earlier one returned true; the method returns true when any did.
            boolean handled = handlerNode.dispatch(changeMap, coordinates, fontMemoryCache, flag);
            if (handled || dispatched) {
                dispatched = true;
            }
        }
        return dispatched;
    }

    // Removes handlers that no longer track any pointer.
    public void removeCompleted(InternalPointerEvent fontMemoryCache) {
        NodeList nodeList = this.handlers;
        // Walking from the end means removeAt only shifts entries already checked.
        for (int i = nodeList.size - 1; -1 < i; i--) {
            HandlerNode handlerNode = (HandlerNode) nodeList.content[i];
            if (handlerNode.pointers.size == 0) {
                nodeList.removeAt(i);
            }
        }
    }
}
