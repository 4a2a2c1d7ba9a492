// Stand-in for Jetpack Compose's node-traversal helpers (DelegatableNodeKt, renamed internal): the stack used in depth-first modifier-node walks.
package unnamed;

public final class NodeStacks {
    private NodeStacks() {
    }

    /** Pushes the nodes below node (its child chain) for a depth-first walk. */
    public static void addToStack(NodeList stack, BaseProvider node) {
        if (node != null && node.child != null) {
            stack.add(node.child);
        }
    }

    /** Pops the last pushed node, or null for a missing or empty stack. */
    public static BaseProvider popFromStack(NodeList stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (BaseProvider) stack.removeAt(stack.size - 1);
    }
}
