// Stand-in for Jetpack Compose's MutableVector used as a stack of nodes (renamed internal): the node walks push children and pop from the end.
package unnamed;

import java.util.Collection;

public class NodeStack extends NodeList {
    public NodeStack(Object[] content) {
        super(content);
    }

    public NodeStack(int capacity) {
        super(new Object[Math.max(capacity, 1)]);
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    /** Adds every element of a vector or collection at the end. */
    public boolean addAll(Object elements) {
        if (elements instanceof NodeList) {
            NodeList list = (NodeList) elements;
            for (int i = 0; i < list.size; i++) add(list.content[i]);
            return list.size != 0;
        }
        return addAll(size, (Collection<?>) elements);
    }

    /** The last element, removed; null when the stack is null or empty. */
    public static BaseProvider pop(NodeList stack) {
        return stack == null || stack.size == 0 ? null : (BaseProvider) stack.removeAt(stack.size - 1);
    }
}
