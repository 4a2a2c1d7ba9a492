// Stand-in for Jetpack Compose's SnapshotStateObserver (renamed internal), the part its read observer uses: the lock and the scope map being recorded.
package unnamed;

public class SyncHolder {
    public final Object lock = new Object();
    public SlotState slot;
}
