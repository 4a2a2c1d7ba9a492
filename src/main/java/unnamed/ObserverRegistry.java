/*
 * Holds a subscriptions set guarded by lock, a list of pending add and remove operations applied
 * in bulk, and a per-key cache of CacheLambda instances. The constructor registers a
 * DispatchFunction2 in GlobalHooks.observers under GlobalHooks.lock and wraps it in a
 * CallbackAdapter scope. queueForRemoval only records a RemovalEntry; applyPending replays the
 * recorded entries in order under the lock and then empties the list. removeAndFlush does all
 * three steps for one key at once, and reset clears every store.
 */
package unnamed;

import java.util.ArrayList;

public final class ObserverRegistry extends RecomposerBase {
    public final CallbackAdapter scope;
    public final PropertySet subscriptions;
    public final ArrayList pendingOps;
    public final PropertySet cache;


    @Override
    public final void queueForRemoval(TaskJob key) {
        final RemovalEntry e = new RemovalEntry(key);
        // pendingOps itself is not synchronized; the lock is held only while applyPending replays
        // the list.
        this.pendingOps.add(e);
    }

    @Override
    public final void applyPending() {
        synchronized (this.lock) {
            final ArrayList pendingOps = this.pendingOps;
            for (int size = pendingOps.size(), i = 0; i < size; ++i) {
                final PendingOp value = (PendingOp) pendingOps.get(i);
                if (value instanceof ValueCallbackPair) {
                    Logger.addEntry(this.subscriptions, ((ValueCallbackPair) value).key, ((ValueCallbackPair) value).block);
                } else {
                    if (!(value instanceof RemovalEntry)) {
                        // Any other PendingOp type aborts the replay. Because the clear comes
                        // after the loop, the list then keeps all its entries, including those
                        // already applied.
                        throw new MissingFieldsException(0);
                    }
                    Logger.removeEntry(this.subscriptions, ((RemovalEntry) value).function);
                }
            }
        }
        // The list is emptied outside the lock.
        this.pendingOps.clear();
    }

    @Override
    public final void reset() {
        // The scope is updated before the stores are cleared; only the subscriptions clear is done
        // under the lock.
        this.scope.updateCurrentState();
        this.pendingOps.clear();
        this.cache.clear();
        synchronized (this.lock) {
            this.subscriptions.clear();
        }
    }

    @Override
    public final ComposeLambda2 getOrCreateCache(TaskJob key) {
        final PropertySet cache = this.cache;
        ComposeLambda2 invokeAction = (ComposeLambda2) cache.get(key);
        if (invokeAction == null) {
            // A lambda is created once per key and returned again on later calls until
            // removeAndFlush or reset drops it.
            invokeAction = new CacheLambda(18, this, key);
            int f = cache.findIndex(key);
            // a negative index encodes the free slot to insert at
            if (f < 0) {
                f = ~f;
            }
            final Object[] values = cache.values;
            final Object previous = values[f];
            cache.keys[f] = key;
            values[f] = invokeAction;
        }
        return invokeAction;
    }

    public ObserverRegistry() {
        super(1);
        this.subscriptions = Logger.newPropertySet();
        this.pendingOps = new ArrayList();
        this.cache = new PropertySet();
        final DispatchFunction2 observeFn = new DispatchFunction2(10, this);
        final GlobalHooks instance = GlobalHooks.instance;
        GlobalHooks.register(instance);
        synchronized (GlobalHooks.lock) {
            GlobalHooks.observers = CollectionUtils.plus(GlobalHooks.observers, observeFn);
        }
        this.scope = new CallbackAdapter(10, observeFn);
    }

    @Override
    public final void removeAndFlush(TaskJob job) {
        // The cache entry goes first, then the removal is queued and applied at once, so the
        // subscription is gone when this returns.
        this.cache.remove(job);
        this.queueForRemoval(job);
        this.applyPending();
    }
}
