// Stand-in for AndroidX concurrent-futures' AbstractResolvableFuture.Listener (renamed internal): one listener and its executor in the future's stack.
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerNode {
    /** Marks a listener stack that has been taken for running. */
    public static final ListenerNode TOMBSTONE = new ListenerNode(null, null);

    public final Runnable task;
    public final Executor executor;
    public ListenerNode next;

    public ListenerNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
