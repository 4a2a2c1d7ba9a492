// Stand-in for kotlinx.coroutines' Dispatchers (renamed internal): the Default and IO dispatchers, each a pool of daemon threads.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class Dispatchers {
    private Dispatchers() {}

    /** Runs steps on a pool of daemon threads, one per processor. */
    public static final CoroutineDispatcher DEFAULT = new PoolDispatcher("DefaultDispatcher-worker-",
            Math.max(2, Runtime.getRuntime().availableProcessors()), "Dispatchers.Default");

    /** Runs blocking steps on a pool of up to 64 daemon threads. */
    public static final CoroutineDispatcher IO = new PoolDispatcher("DefaultDispatcher-io-", 64, "Dispatchers.IO");

    /** A dispatcher backed by a fixed pool of daemon threads. */
    public static final class PoolDispatcher extends CoroutineDispatcher {
        private final ExecutorService executor;
        private final String name;

        public PoolDispatcher(String threadPrefix, int threads, String name) {
            AtomicInteger id = new AtomicInteger(1);
            this.executor = Executors.newFixedThreadPool(threads, r -> {
                Thread t = new Thread(r, threadPrefix + id.getAndIncrement());
                t.setDaemon(true);
                return t;
            });
            this.name = name;
        }

        @Override
        public void dispatch(Transformer context, Runnable block) {
            executor.execute(block);
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
