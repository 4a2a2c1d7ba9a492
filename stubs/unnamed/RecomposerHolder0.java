// Stand-in for Jetpack Compose's Recomposer (renamed internal), the part its effect-job completion handler reads: the state lock, the effect job, the state flow, pending work, the changed states not yet handled and the close cause.
package unnamed;

public class RecomposerHolder0 {
    public final Object stateLock = new Object();
    /** The job that runs the recomposer's effects (null once it has finished). */
    public Object effectJob;
    /** The recomposer's state, a RecomposerState. */
    public MutableStateFlow2 stateFlow;
    /** The continuation waiting for work, dropped at shut-down. */
    public Object pendingWork;
    /** Why the recomposer was closed (null while it runs). */
    public Throwable closeCause;
    /** States changed in applied snapshots, not yet handled. */
    public final ScatterSet pendingChanges = new ScatterSet();

    /** Under stateLock: the continuation waiting for work when there are changes to handle (taken, so it is resumed once), else null. */
    public Object takePendingWork() {
        if (pendingChanges.size == 0 || pendingWork == null) {
            return null;
        }
        Object work = pendingWork;
        pendingWork = null;
        return work;
    }
}
