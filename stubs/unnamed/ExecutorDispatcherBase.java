// Stand-in for kotlinx.coroutines' ExecutorCoroutineDispatcher (renamed internal): a dispatcher backed by an executor, closed when no longer needed.
package unnamed;

import java.io.Closeable;

public abstract class ExecutorDispatcherBase extends CoroutineDispatcher implements Closeable {
    /** Stops the underlying executor from taking new work. */
    @Override
    public abstract void close();
}
