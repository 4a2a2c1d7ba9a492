// Stand-in for Jetpack Compose's snapshot globals (renamed internal, SnapshotKt): the snapshot current on each thread, transparent snapshots and merged read observers.
package unnamed;

public final class SnapshotRegistry {
    private SnapshotRegistry() {
    }

    /** The snapshot current on each thread (null outside any snapshot). */
    public static final ThreadLocal<StateSnapshot> threadSnapshot = new ThreadLocal<>();

    /**
     * A transparent snapshot over previous that tells its reads to readObserver: a mutable one when
     * previous is mutable or absent, else a read-only one. With ownsPrevious, disposing it disposes
     * previous too.
     */
    public static StateSnapshot createTransparent(StateSnapshot previous, ComposeLambda2 readObserver, boolean ownsPrevious) {
        if (previous == null || previous instanceof MutableSnapshotContext) {
            return new ObservingMutableSnapshot((MutableSnapshotContext) previous, readObserver, null, false, ownsPrevious);
        }
        return new ObservingSnapshot(previous, readObserver, false, ownsPrevious);
    }

    /** An observer calling readObserver, then parentObserver; either alone when the other is null or merging is off. */
    public static ComposeLambda2 mergeObservers(ComposeLambda2 readObserver, ComposeLambda2 parentObserver, boolean merge) {
        if (!merge) {
            parentObserver = null;
        }
        if (readObserver == null || parentObserver == null || readObserver == parentObserver) {
            return readObserver != null ? readObserver : parentObserver;
        }
        final ComposeLambda2 first = readObserver;
        final ComposeLambda2 second = parentObserver;
        return value -> {
            first.invoke(value);
            second.invoke(value);
            return KotlinUnit.INSTANCE;
        };
    }
}
