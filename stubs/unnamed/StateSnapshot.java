// Stand-in for Jetpack Compose's runtime Snapshot (renamed internal, androidx.compose.runtime.snapshots.Snapshot): the snapshot current on this thread.
package unnamed;

public abstract class StateSnapshot {
    private static final ThreadLocal<StateSnapshot> CURRENT = new ThreadLocal<>();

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
