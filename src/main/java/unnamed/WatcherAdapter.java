/*
 * Releases the wrapped target when the observed scope is left or discarded; entering does nothing.
 */
package unnamed;

public final class WatcherAdapter implements ScopeObserver {
    /**
     * Released once for each onLeave or onDiscard call.
     */
    public final Releasable target;

    public WatcherAdapter(Releasable releasable) {
        this.target = releasable;
    }

    @Override // unnamed.ScopeObserver
    public final void onEnter() {
    }

    @Override // unnamed.ScopeObserver
    public final void onLeave() {
        this.target.release();
    }

    @Override // unnamed.ScopeObserver
    public final void onDiscard() {
        this.target.release();
    }
}
