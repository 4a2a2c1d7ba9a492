// Stand-in for the one-subscriber kind of Jetpack Compose's snapshot-flow manager (renamed internal): the one subscription (channel) it serves and the state objects it reads (one in single, or the set subscribers); a second subscriber promotes it to an ObserverRegistry.
package unnamed;

public abstract class SingleChannelManager extends RecomposerBase {
    /** The subscription served, null before the first. */
    public SuspendFunction channel;
    /** The state objects read when there are several; null while there is one (single). */
    public ScatterSet subscribers;
    /** The one state object read, while subscribers is null. */
    public Object single;

    public SingleChannelManager(int kind) {
        super(kind);
    }

    /** Stops the manager; it serves nothing afterwards. */
    public abstract void dispose();
}
