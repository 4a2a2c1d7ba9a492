// Stand-in for Jetpack Compose's Recomposer (renamed internal), the part its effect-job completion handler reads: the state lock, the effect job, the state flow, pending work and the close cause.
package unnamed;

public class RecomposerHolder0 {
    public final Object stateLock = new Object();
    /** The job that runs the recomposer's effects (null once it has finished). */
    public Object effectJob;
    /** The recomposer's state, a RecomposerState. */
    public MutableState0 stateFlow;
    /** The continuation waiting for work, dropped at shut-down. */
    public Object pendingWork;
    /** Why the recomposer was closed (null while it runs). */
    public Throwable closeCause;
}
