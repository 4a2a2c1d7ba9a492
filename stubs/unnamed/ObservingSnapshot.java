// Stand-in for Jetpack Compose's TransparentObserverSnapshot (renamed internal): a read-only snapshot of the thread that made it, adding a read observer over its parent.
package unnamed;

public final class ObservingSnapshot extends StateSnapshot {
    public final StateSnapshot parent;
    public final boolean ownsParent;
    public ComposeLambda2 readObserver;
    /** The thread it was made on; only there may it be reused. */
    public final long threadId;

    public ObservingSnapshot(StateSnapshot parent, ComposeLambda2 readObserver, boolean mergeParentObserver, boolean ownsParent) {
        ComposeLambda2 parentObserver = parent instanceof ObservingSnapshot ? ((ObservingSnapshot) parent).readObserver
                : parent instanceof MutableSnapshotContext ? ((MutableSnapshotContext) parent).readObserver : null;
        this.readObserver = SnapshotRegistry.mergeObservers(readObserver, parentObserver, mergeParentObserver);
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

    @Override
    public ComposeLambda2 readObserver() {
        return readObserver;
    }
}
