// Stand-in for AndroidX arch-core DefaultTaskExecutor (renamed internal): owns the disk-IO thread pool.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class DefaultTaskExecutor extends ArchTaskExecutorBase {
    /** The disk-IO pool: daemon threads named arch_disk_io_N. */
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new java.util.concurrent.ThreadFactory() {
        private final AtomicInteger id = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "arch_disk_io_" + id.getAndIncrement());
            t.setDaemon(true);
            return t;
        }
    });
}
