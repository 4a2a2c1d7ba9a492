/*
 * Runs posted work one task at a time on a single named background thread, and stops taking work
 * once closed. post and close both synchronize on the instance, so a post either reaches the
 * executor before shutdown or is dropped. Each task carries the version current when it was
 * posted, and close increments that version.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorQueue implements AutoCloseable {
    public final ExecutorService executor;
    public final Dispatcher2 listener;
    public final SwitchFunction queue;
    public boolean closed;
    public long version;

    public ExecutorQueue(String name, Dispatcher2 listener, SwitchFunction queue) {
        this.listener = listener;
        this.queue = queue;
        this.executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(name, 0));
    }

    public final void post(ComposeLambda2 destination) {
        synchronized (this) {
            // After close, posts are dropped quietly instead of reaching the shut-down executor.
            if (!this.closed) {
                long typeFallback = this.version;
                this.executor.execute(new QueuedTask(this, destination, typeFallback, 1));
            }
        }
    }

    @Override
    public final synchronized void close() {
        this.closed = true;
        this.version++;
        this.executor.shutdown();
    }
}
