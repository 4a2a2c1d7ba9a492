// Stand-in for Jetpack Compose's runtime Snapshot (renamed internal, androidx.compose.runtime.snapshots.Snapshot): the snapshot current on this thread, its read observer, and reads made non-observable.
package unnamed;

public abstract class StateSnapshot {
    private static final ThreadLocal<StateSnapshot> CURRENT = new ThreadLocal<>();

    /** The observer told of each state read in this snapshot (null when none observes). */
    public ComposeLambda2 readObserver;

    public ComposeLambda2 readObserver() {
        return readObserver;
    }

    /** The snapshot current on the calling thread (null outside any). */
    public static StateSnapshot currentSnapshot() {
        return CURRENT.get();
    }

    /**
     * Snapshot.makeCurrentNonObservable: reads in previous stop being observed until
     * restoreNonObservable; returns the snapshot to restore from.
     */
    public static StateSnapshot makeCurrentNonObservable(StateSnapshot previous) {
        if (previous != null) {
            previous.readObserver = null;
        }
        return previous;
    }

    /** Snapshot.restoreNonObservable: gives previous back its read observer. */
    public static void restoreNonObservable(StateSnapshot previous, StateSnapshot nonObservable, ComposeLambda2 observer) {
        if (previous != null && previous == nonObservable) {
            previous.readObserver = observer;
        }
    }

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
}
