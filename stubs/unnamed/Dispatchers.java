// Stand-in for kotlinx.coroutines' Dispatchers (renamed internal): the main-thread, default, IO and unconfined dispatchers.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class Dispatchers {
    private Dispatchers() {}

    /** Runs steps on the main looper's thread; in that thread, steps run at once. */
    public static final CoroutineDispatcher MAIN = new CoroutineDispatcher() {
        private volatile Handler handler;

        @Override
        public boolean isDispatchNeeded(Transformer context) {
            return Looper.myLooper() != Looper.getMainLooper();
        }

        @Override
        public void dispatch(Transformer context, Runnable block) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            handler.post(block);
        }

        @Override
        public String toString() {
            return "Dispatchers.Main";
        }
    };

    /** Runs steps on a pool of daemon threads, one per processor. */
    public static final CoroutineDispatcher DEFAULT = new PoolDispatcher("DefaultDispatcher-worker-",
            Math.max(2, Runtime.getRuntime().availableProcessors()), "Dispatchers.Default");

    /** Runs blocking steps on a pool of up to 64 daemon threads. */
    public static final CoroutineDispatcher IO = new PoolDispatcher("DefaultDispatcher-io-", 64, "Dispatchers.IO");

    /** Runs each step at once in the thread that resumes it. */
    public static final CoroutineDispatcher UNCONFINED = new CoroutineDispatcher() {
        @Override
        public boolean isDispatchNeeded(Transformer context) {
            return false;
        }

        @Override
        public void dispatch(Transformer context, Runnable block) {
            block.run();
        }

        @Override
        public String toString() {
            return "Dispatchers.Unconfined";
        }
    };

    public static CoroutineDispatcher getMain() {
        return MAIN;
    }

    public static CoroutineDispatcher getDefault() {
        return DEFAULT;
    }

    public static CoroutineDispatcher getIO() {
        return IO;
    }

    public static CoroutineDispatcher getUnconfined() {
        return UNCONFINED;
    }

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
