// Stand-in for Jetpack Compose's SnapshotStateObserver (renamed internal), the part its read and apply observers use: the lock, the scope map being recorded and the changed sets not yet handled.
package unnamed;

public class SyncHolder {
    public final Object lock = new Object();
    public SlotState slot;
    /** Changed sets the apply observer has not handled yet: null, one Set, or a List of Sets. */
    public final java.util.concurrent.atomic.AtomicReference<Object> pending = new java.util.concurrent.atomic.AtomicReference<>();
}
