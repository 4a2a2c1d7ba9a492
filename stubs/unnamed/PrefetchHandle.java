// Stand-in for Jetpack Compose's LazyLayoutPrefetchState.PrefetchHandle (renamed internal): an item composed ahead of time, which can be cancelled.
package unnamed;

public class PrefetchHandle {
    /** The handle answered when nothing was scheduled; cancelling it does nothing else. */
    public static final PrefetchHandle DUMMY = new PrefetchHandle(-1);

    public final int index;
    public boolean cancelled;

    public PrefetchHandle(int index) {
        this.index = index;
    }

    public void cancel() {
        cancelled = true;
    }
}
