// Stand-in for kotlinx.coroutines' DispatchedContinuation (renamed internal): resumes a continuation through its dispatcher.
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Each resumeWith is run by the dispatcher. When the coroutine's job is cancelled by then, the
 * continuation is resumed with the cancellation instead (a cancellable resumption).
 */
public final class DispatchedContinuation implements Continuation {
    public final CoroutineDispatcher dispatcher;
    public final Continuation continuation;

    public DispatchedContinuation(CoroutineDispatcher dispatcher, Continuation continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public Transformer getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        Transformer context = getContext();
        Runnable step = () -> continuation.resumeWith(cancelledOr(context, result));
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, step);
        } else {
            step.run();
        }
    }

    static Object cancelledOr(Transformer context, Object result) {
        TransformerElement job = context.resolve(TaskKey.INSTANCE);
        if (job instanceof CancellableJob && ((CancellableJob) job).isCancelled() && !(result instanceof Failure)) {
            CancellationException cause = ((CancellableJob) job).getCancellationException();
            return new Failure(cause);
        }
        return result;
    }

    @Override
    public String toString() {
        return "DispatchedContinuation[" + dispatcher + ", " + continuation + "]";
    }
}
