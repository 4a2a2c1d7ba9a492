// Stand-in for Jetpack Compose's snapshot-flow manager base (renamed internal): what runs a block and watches the snapshot state it reads; kind tells the manager apart.
package unnamed;

public abstract class RecomposerBase {
    public final int kind;
    /** Guards the subscriptions of the manager. */
    public final Object lock = new Object();

    public RecomposerBase(int kind) {
        this.kind = kind;
    }

    /** Queues the removal of the subscriptions of key; they go when applyPending runs. */
    public abstract void queueForRemoval(TaskJob key);

    /** Applies the queued subscription changes. */
    public abstract void applyPending();

    /** Drops every subscription and everything queued or cached. */
    public abstract void reset();

    /** The read observer that records state reads for key, made once and then reused. */
    public abstract ComposeLambda2 getOrCreateCache(TaskJob key);

    /** Removes key's cached observer and its subscriptions at once. */
    public abstract void removeAndFlush(TaskJob job);
}
