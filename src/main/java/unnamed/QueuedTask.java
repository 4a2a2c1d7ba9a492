package unnamed;

/** A task ExecutorQueue.post hands its worker thread: the queue, the destination and the version current when posted. */
public final class QueuedTask implements Runnable {
    public final ExecutorQueue owner;
    public final ComposeLambda2 destination;
    public final long version;
    public final int kind;

    public QueuedTask(ExecutorQueue owner, ComposeLambda2 destination, long version, int kind) {
        this.owner = owner;
        this.destination = destination;
        this.version = version;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("not available: what a queued task hands its destination");
    }
}
