// Stand-in for Jetpack Compose's runtime Snapshot (renamed internal, androidx.compose.runtime.snapshots.Snapshot): the snapshot current on this thread.
package unnamed;

public abstract class StateSnapshot {
    private static final ThreadLocal<StateSnapshot> CURRENT = SnapshotRegistry.threadSnapshot;

    /** Set once dispose has run. */
    public boolean disposed;

    /** Makes this snapshot current on the calling thread and returns the one it replaces. */
    public StateSnapshot makeCurrent() {
        StateSnapshot previous = CURRENT.get();
        CURRENT.set(this);
        return previous;
    }

    /** Puts back the snapshot that makeCurrent returned. */
    public static void restoreCurrent(StateSnapshot previous) {
        CURRENT.set(previous);
    }

    /** The observer told of each state read in this snapshot (none by default). */
    public ComposeLambda2 readObserver() {
        return null;
    }

    /** A read-only snapshot nested in this one, whose reads are told to readObserver. */
    public StateSnapshot takeNested(ComposeLambda2 readObserver) {
        return new ObservingSnapshot(this, readObserver, true, false);
    }

    /** Releases this snapshot; it is no longer used after this. */
    public void dispose() {
        disposed = true;
    }
}
