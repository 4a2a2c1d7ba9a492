// Stand-in for AndroidX arch-core's DefaultTaskExecutor disk-IO executor (renamed internal): four daemon-less threads named arch_disk_io_N.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class ArchExecutors {
    private ArchExecutors() {
    }

    private static final AtomicInteger threadId = new AtomicInteger();

    public static final Executor ioExecutor = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable);
        thread.setName("arch_disk_io_" + threadId.getAndIncrement());
        return thread;
    });
}
