/*
 * Adapts a plain Executor into a dispatcher with delay support. dispatch hands blocks to the
 * executor and, when the executor rejects them, reports a cancellation to the context's exception
 * handling and re-dispatches on Dispatchers.IO. Delayed work uses the executor's own scheduling
 * when it is a ScheduledExecutorService and falls back to FallbackDelay otherwise or when
 * scheduling is rejected. Two instances are equal exactly when they wrap the same executor object,
 * matching the identity-based hashCode.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends ExecutorDispatcherBase implements DelayScheduler {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        Method method = ExecutorMethods.setRemoveOnCancelPolicy;
        // Asks a ScheduledThreadPoolExecutor, through the reflected setRemoveOnCancelPolicy
        // method, to drop cancelled tasks from its queue at once instead of keeping them until
        // their delay ends. Any failure, including an absent method, is swallowed so this step
        // cannot make construction fail.
        try {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = null;
            if (executor instanceof ScheduledThreadPoolExecutor) {
                scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) executor;
            }
            if (scheduledThreadPoolExecutor != null) {
                Method method2 = ExecutorMethods.setRemoveOnCancelPolicy;
                if (method2 != null) {
                    method2.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
                }
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final void dispatch(Transformer context, Runnable block) {
        try {
            executor.execute(block);
        } catch (RejectedExecutionException e) {
            // The block is not lost: after the rejection is reported it still runs on the IO
            // dispatcher.
            Collections2.handleCoroutineException(context, ObjectsUtil.createCancellationException("The task was rejected", e));
            Dispatchers.IO.dispatch(context, block);
        }
    }

    @Override
    public final CancelHandle invokeAfterDelay(long timeMillis, Runnable block, Transformer context) {
        Executor executor = this.executor;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        ScheduledFuture<?> future = null;
        if (scheduledExecutorService != null) {
            try {
                // A rejected schedule leaves future null, which routes the call to FallbackDelay
                // below after the rejection is reported.
                future = scheduledExecutorService.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                Collections2.handleCoroutineException(context, ObjectsUtil.createCancellationException("The task was rejected", e));
            }
        }
        if (future != null) {
            return new FutureCancelHandle(future);
        }
        return FallbackDelay.INSTANCE.invokeAfterDelay(timeMillis, block, context);
    }

    @Override
    public final void resumeAfterDelay(long timeMillis, CancellableContinuation continuation) {
        Executor executor = this.executor;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        ScheduledFuture<?> future = null;
        if (scheduledExecutorService != null) {
            ExecuteTask task = new ExecuteTask(8, this, continuation, false);
            // The context is read before scheduling so a rejection can be reported against it.
            Transformer context = continuation.getContext();
            try {
                future = scheduledExecutorService.schedule(task, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                Collections2.handleCoroutineException(context, ObjectsUtil.createCancellationException("The task was rejected", e));
            }
        }
        if (future != null) {
            // Ties the scheduled future to the continuation's cancellation through a
            // FutureCancelHandler; without a future the whole wait is delegated to FallbackDelay.
            continuation.invokeOnCancellation(new FutureCancelHandler(0, future));
        } else {
            FallbackDelay.INSTANCE.resumeAfterDelay(timeMillis, continuation);
        }
    }

    @Override
    public final void close() {
        // Only an ExecutorService can be shut down; shutdown lets already submitted tasks run but
        // accepts no new ones, and other executors are left as they are.
        Executor executor = this.executor;
        ExecutorService executorService = executor instanceof ExecutorService ? (ExecutorService) executor : null;
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }
}
