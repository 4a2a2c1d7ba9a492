// Stand-in for Compose's autofill manager state (renamed internal): the nodes that take part in autofill by semantics id, and their bounds.
package unnamed;

import java.util.HashMap;

public final class AutofillContext {
    public final HashMap nodesById = new HashMap<>();
    public final BoundsBuffer boundsBuffer = new BoundsBuffer(64);
    /** Where each node's two bound values start in boundsBuffer, by semantics id. */
    public final HashMap<Integer, Integer> boundsSlots = new HashMap<>();

    /** The index of node's bounds in boundsBuffer; a node seen for the first time gets the next free pair. */
    public int boundsIndexOf(LayoutNode node) {
        Integer index = this.boundsSlots.get(node.semanticsId);
        if (index == null) {
            BoundsBuffer buffer = this.boundsBuffer;
            if (buffer.size + 2 > buffer.values.length) {
                buffer.values = java.util.Arrays.copyOf(buffer.values, buffer.values.length * 2);
            }
            index = buffer.size;
            buffer.size += 2;
            this.boundsSlots.put(node.semanticsId, index);
        }
        return index;
    }
}
