// Stand-in for Jetpack Compose's snapshot-flow manager base (renamed internal): what runs a block and watches the snapshot state it reads; kind tells the manager apart.
package unnamed;

public abstract class RecomposerBase {
    public final int kind;
    /** Guards the subscriptions of the manager. */
    public final Object lock = new Object();

    public RecomposerBase(int kind) {
        this.kind = kind;
    }

    // Not declared yet: getOrCreateCache(TaskJob) returning the observer (ComposeLambda2), queueForRemoval(TaskJob) and
    // removeAndFlush(TaskJob), which ObserverRegistry overrides and FontRequestKey.runAndWatch calls; TaskJob is still
    // out of the build (core ring), and a stand-in cannot name it until it comes in.

    /** Applies the queued subscription changes. */
    public abstract void applyPending();

    /** Drops every subscription and everything queued or cached. */
    public abstract void reset();
}
