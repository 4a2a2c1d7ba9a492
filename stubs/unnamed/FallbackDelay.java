// Stand-in for kotlinx.coroutines' DefaultExecutor (renamed internal): the shared timer thread that runs delayed blocks and resumes delayed continuations.
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FallbackDelay implements DelayScheduler {
    public static final FallbackDelay INSTANCE = new FallbackDelay();

    private final ScheduledThreadPoolExecutor timer;

    private FallbackDelay() {
        // Its one daemon thread stays once started, whereas kotlinx.coroutines' DefaultExecutor
        // ends its thread after it has been idle a while.
        timer = new ScheduledThreadPoolExecutor(1, runnable -> {
            Thread thread = new Thread(runnable, "kotlinx.coroutines.DefaultExecutor");
            thread.setDaemon(true);
            return thread;
        });
        timer.setRemoveOnCancelPolicy(true);
    }

    @Override
    public CancelHandle invokeAfterDelay(long timeMillis, Runnable block, Transformer context) {
        ScheduledFuture<?> future = timer.schedule(block, Math.max(0L, timeMillis), TimeUnit.MILLISECONDS);
        return new FutureCancelHandle(future);
    }

    @Override
    public void resumeAfterDelay(long timeMillis, CancellableContinuation continuation) {
        ScheduledFuture<?> future = timer.schedule(() -> continuation.resume(KotlinUnit.INSTANCE),
                Math.max(0L, timeMillis), TimeUnit.MILLISECONDS);
        continuation.invokeOnCancellation(new FutureCancelHandler(0, future));
    }

    @Override
    public String toString() {
        return "DefaultExecutor";
    }
}
