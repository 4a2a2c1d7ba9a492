// Stand-in for kotlinx.coroutines' exception handling helpers (renamed internal, CoroutineExceptionHandlerKt/ExecutorsKt).
package unnamed;

import java.util.concurrent.CancellationException;

public final class Collections2 {
    private Collections2() {
    }

    /**
     * A cancellation cancels the job of {@code context} (as a rejected task does); any other
     * exception goes to the current thread's uncaught-exception handler.
     */
    public static void handleCoroutineException(Transformer context, Throwable exception) {
        if (exception instanceof CancellationException) {
            TransformerElement job = context == null ? null : context.resolve(TaskKey.INSTANCE);
            if (job instanceof CancellableJob) {
                ((CancellableJob) job).cancel((CancellationException) exception);
            }
            return;
        }
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, exception);
        }
    }
}
