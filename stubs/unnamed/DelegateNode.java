// Stand-in for Jetpack Compose's DelegatingNode (renamed internal, second name; extends DelegatingNode): a modifier node that owns other nodes (its delegates, linked through child) and attaches them with itself.
package unnamed;

public abstract class DelegateNode extends DelegatingNode {
    /** Adds a delegate; it is attached now when this node is. */
    public BaseProvider delegate(BaseProvider node) {
        node.child = delegate;
        node.parent = this;
        delegate = node;
        kindSet |= node.kindSet;
        if (attached && !node.attached) node.markAsAttached();
        return node;
    }

    /** Removes a delegate, detaching it if attached. */
    public void undelegate(BaseProvider node) {
        BaseProvider previous = null;
        for (BaseProvider walk = delegate; walk != null; previous = walk, walk = walk.child) {
            if (walk == node) {
                if (previous == null) delegate = walk.child;
                else previous.child = walk.child;
                walk.child = null;
                walk.parent = null;
                if (walk.attached) walk.markAsDetached();
                return;
            }
        }
    }

    @Override
    public void markAsAttached() {
        super.markAsAttached();
        for (BaseProvider walk = delegate; walk != null; walk = walk.child) {
            if (!walk.attached) walk.markAsAttached();
        }
    }

    @Override
    public void markAsDetached() {
        for (BaseProvider walk = delegate; walk != null; walk = walk.child) {
            if (walk.attached) walk.markAsDetached();
        }
        super.markAsDetached();
    }
}
