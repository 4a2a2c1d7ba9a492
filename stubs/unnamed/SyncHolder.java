// Stand-in for Jetpack Compose's SnapshotStateObserver (renamed internal), the part its read and apply observers use: the lock, the scope map being recorded and the changed sets not yet handled.
package unnamed;

public class SyncHolder {
    public final Object lock = new Object();
    public SlotState slot;
    /** Changed sets the apply observer has not handled yet: null, one Set, or a List of Sets. */
    public final java.util.concurrent.atomic.AtomicReference<Object> pending = new java.util.concurrent.atomic.AtomicReference<>();

    /**
     * Runs block with scope current, recording each state it reads as read by scope; onChanged is
     * what is told of scope when one of those states changes.
     */
    public void observeReads(Object scope, ComposeLambda2 onChanged, ColorList block) {
        SlotState map;
        synchronized (lock) {
            if (slot == null) {
                slot = new SlotState();
            }
            map = slot;
            map.onChangedByKey.put(scope, onChanged);
        }
        Object previousKey = map.currentKey;
        int previousToken = map.currentToken;
        map.currentKey = scope;
        map.currentToken = previousToken + 1;
        ComposeLambda2 readObserver = value -> {
            synchronized (lock) {
                map.record(value, map.currentToken, scope, map.currentSet);
            }
            return KotlinUnit.INSTANCE;
        };
        StateSnapshot current = SnapshotRegistry.threadSnapshot.get();
        ObservingMutableSnapshot observing = new ObservingMutableSnapshot(
                current instanceof MutableSnapshotContext ? (MutableSnapshotContext) current : null, readObserver, null, true, false);
        StateSnapshot previous = observing.makeCurrent();
        try {
            block.invoke();
        } finally {
            StateSnapshot.restoreCurrent(previous);
            observing.dispose();
            map.currentKey = previousKey;
            map.currentToken = previousToken;
        }
    }

    /** Runs the notifications on the main thread (onChangedExecutor). */
    public final android.os.Handler scheduler = new android.os.Handler(android.os.Looper.getMainLooper());
    /** The scopes whose read states changed and that are not told yet. */
    public final java.util.Set<Object> invalidated = new java.util.LinkedHashSet<>();

    /**
     * Takes the changed sets not handled yet and marks the scopes that read one of their states;
     * answers whether any scope is waiting to be told (drainChanges).
     */
    public boolean markPending() {
        synchronized (lock) {
            Object changes;
            while ((changes = pending.getAndSet(null)) != null) {
                java.util.List<?> sets = changes instanceof java.util.Set ? java.util.Collections.singletonList(changes) : (java.util.List<?>) changes;
                for (Object set : sets) {
                    for (Object value : (java.util.Set<?>) set) {
                        java.util.Set<Object> readers = slot != null ? slot.readersByValue.get(value) : null;
                        if (readers != null) {
                            invalidated.addAll(readers);
                        }
                    }
                }
            }
            return !invalidated.isEmpty();
        }
    }

    /** Tells each marked scope's onChanged, again while changes keep coming in (sendNotifications). */
    public void sendNotifications() {
        do {
            java.util.List<Object> scopes;
            java.util.Map<Object, ComposeLambda2> listeners;
            synchronized (lock) {
                scopes = new java.util.ArrayList<>(invalidated);
                invalidated.clear();
                listeners = slot != null ? new java.util.HashMap<>(slot.onChangedByKey) : java.util.Collections.emptyMap();
            }
            for (Object scope : scopes) {
                ComposeLambda2 onChanged = listeners.get(scope);
                if (onChanged != null) {
                    onChanged.invoke(scope);
                }
            }
        } while (markPending());
    }
}
