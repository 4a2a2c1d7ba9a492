// Stand-in for Jetpack Compose's DelegatingNode (renamed internal): a Modifier.Node that delegates to a chain of other nodes.
package unnamed;

public abstract class DelegatingNode extends BaseProvider {
    /** First node of the delegate chain (linked through child). */
    public BaseProvider delegate;

    /** Appends a node to the delegate chain and returns it. */
    public BaseProvider delegate(BaseProvider node) {
        if (delegate == null) {
            delegate = node;
        } else {
            BaseProvider last = delegate;
            while (last.child != null) last = last.child;
            last.child = node;
            node.parent = last;
        }
        kindSet |= node.kindSet;
        return node;
    }
}
