// Stand-in for Jetpack Compose's DelegatableNode helpers (renamed internal, DelegatableNodeKt): the node walks' stack operations and the step from a modifier node to the first nodes of its layout node's children.
package unnamed;

public final class NodeUtils {
    private NodeUtils() {
    }

    /** Removes and returns the last node of the stack, or null when there is no stack or it is empty. */
    public static BaseProvider popOrNull(NodeStack stack) {
        return (BaseProvider) removeLastOrNull(stack);
    }

    public static BaseProvider popLast(NodeStack stack) {
        return (BaseProvider) removeLastOrNull(stack);
    }

    public static Object removeLastOrNull(NodeList vector) {
        if (vector == null || vector.size == 0) {
            return null;
        }
        return vector.removeAt(vector.size - 1);
    }

    /** Adds the head node of each child of node's layout node, last child first, so the first child is popped first. */
    public static void addChildrenTo(NodeList vector, BaseProvider node) {
        LayoutNode layoutNode = ((NodeCoordinator) node.coordinator).layoutNode;
        NodeList children = layoutNode.getChildren();
        for (int i = children.size - 1; i >= 0; i--) {
            BaseProvider head = ((LayoutNode) children.content[i]).nodes.head;
            if (head != null) {
                vector.add(head);
            }
        }
    }

    public static void collectChildren(NodeList vector, BaseProvider node) {
        addChildrenTo(vector, node);
    }

    /** Maps source into destination (RectModifierNode passes one Rect as both); which mapping the library applies is not stated, so it is not available. */
    public static void mapRect(android.graphics.Rect source, android.graphics.Rect destination) {
        throw new UnsupportedOperationException("not available: the rect mapping RectModifierNode applies");
    }

    /** What ActionDispatcher kind 16 collects from its source; the walk is not in this project. */
    public static Object collect(Source source, Object options) {
        throw new UnsupportedOperationException("not available: what ActionDispatcher kind 16 collects");
    }
}
