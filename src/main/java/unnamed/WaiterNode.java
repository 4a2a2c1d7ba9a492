package unnamed;

/**
 * A linked waiter entry whose thread field holds the thread that created it.
 */
public final class WaiterNode {
    /**
     * Holds no thread.
     */
    public static final WaiterNode SENTINEL = new WaiterNode(0);
    public volatile Thread thread;
    public volatile WaiterNode next;

    public WaiterNode() {
        // Records the calling thread through the shared atomic helper.
        FutureBase.ATOMIC_HELPER.lazySetThread(this, Thread.currentThread());
    }

    // Creates a node without recording the current thread
    public WaiterNode(int unused) {}
}
