// Stand-in for Jetpack Compose's Modifier.Node (renamed internal): one node of a modifier chain, created by a modifier element, linked to its neighbours and attached while its layout node is.
package unnamed;

public abstract class BaseProvider implements Observable {
    /** The node itself (Modifier.Node.node). */
    public BaseProvider node = this;
    public BaseProvider parent;
    public BaseProvider child;
    public int kindSet;
    public int aggregateChildKindSet;
    public boolean attached;
    public Object coordinator;
    /** The scope its reads are observed under, made on its first observeReads (ObserverModifierNode). */
    public ObserverHolder observerHolder;
    private ScopeHolder scope;

    /** The node's scope: a job of its own, cancelled when the node is detached. */
    public ProviderSource coroutineScope() {
        if (scope == null) {
            scope = new ScopeHolder(new CancellableJob());
        }
        return scope;
    }

    public boolean isAttached() {
        return attached;
    }

    public BaseProvider getNode() {
        return node;
    }

    /** Attaches this node and runs onAttach. */
    public void markAsAttached() {
        attached = true;
        onAttach();
    }

    /** Runs onDetach and detaches this node. */
    public void markAsDetached() {
        onDetach();
        attached = false;
        if (scope != null) {
            ((CancellableJob) scope.context).cancel(null);
            scope = null;
        }
    }

    /** Runs when the node is attached; by default onAttached, the same callback under the name some nodes override. */
    public void onAttach() {
        onAttached();
    }

    /** Runs when the node is detached; by default onDetached (see onAttach). */
    public void onDetach() {
        onDetached();
    }

    public void onAttached() {
    }

    public void onDetached() {
    }

    public void onReset() {
    }
}
