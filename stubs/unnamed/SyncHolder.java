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
}
