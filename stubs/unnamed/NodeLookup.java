// Stand-in for Jetpack Compose's DelegatableNode.requireCoordinator (renamed internal, DelegatableNodeKt): the coordinator a modifier node is attached to; the stand-in keeps one coordinator per node, whatever the node kind asked for.
package unnamed;

public final class NodeLookup {
    private NodeLookup() {
    }

    public static NodeCoordinator requireCoordinator(BaseProvider node, int kind) {
        Object coordinator = node.node.coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return (NodeCoordinator) coordinator;
    }
}
