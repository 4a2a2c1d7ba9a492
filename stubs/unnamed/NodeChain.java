// Stand-in for Jetpack Compose's NodeChain (renamed internal): the modifier nodes of a layout node from head to tail (the sentinel at the tail holds the kinds of all of them), and its innermost and outermost coordinators.
package unnamed;

public class NodeChain {
    public final BaseProvider sentinel;
    public BaseProvider head;
    public BaseProvider tail;
    /** The innermost coordinator (the layout node's own) and the outermost one (its first modifier's). */
    public NodeCoordinator coordinator;
    public NodeCoordinator outerCoordinator;

    public NodeChain() {
        this(null);
    }

    public NodeChain(BaseProvider sentinel) {
        this.sentinel = sentinel;
        this.head = sentinel;
        this.tail = sentinel;
    }
}
