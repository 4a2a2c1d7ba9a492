// Stand-in for Jetpack Compose's MutableSnapshot (renamed internal): a snapshot in which state may be written; its reads and writes are told to its observers.
package unnamed;

public class MutableSnapshotContext extends StateSnapshot {
    public ComposeLambda2 readObserver;
    public ComposeLambda2 writeObserver;

    public MutableSnapshotContext(ComposeLambda2 readObserver, ComposeLambda2 writeObserver) {
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    @Override
    public ComposeLambda2 readObserver() {
        return readObserver;
    }
}
