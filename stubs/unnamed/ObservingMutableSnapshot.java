// Stand-in for Jetpack Compose's TransparentObserverMutableSnapshot (renamed internal): a mutable snapshot of the thread that made it, adding observers over its parent (or the global snapshot).
package unnamed;

public final class ObservingMutableSnapshot extends MutableSnapshotContext {
    public final MutableSnapshotContext parent;
    public final boolean ownsParent;
    /** The thread it was made on; only there may it be reused. */
    public final long threadId;

    public ObservingMutableSnapshot(MutableSnapshotContext parent, ComposeLambda2 readObserver, ComposeLambda2 writeObserver, boolean mergeParentObservers, boolean ownsParent) {
        super(SnapshotRegistry.mergeObservers(readObserver, parent != null ? parent.readObserver : null, mergeParentObservers),
                SnapshotRegistry.mergeObservers(writeObserver, parent != null ? parent.writeObserver : null, true));
        this.parent = parent;
        this.ownsParent = ownsParent;
        this.threadId = Thread.currentThread().getId();
    }

    @Override
    public void dispose() {
        super.dispose();
        if (ownsParent && parent != null) {
            parent.dispose();
        }
    }
}
