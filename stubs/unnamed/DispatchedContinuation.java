// Stand-in for kotlinx.coroutines' DispatchedContinuation (renamed internal): resumes a continuation through its dispatcher.
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Each resumeWith is run by the dispatcher. When the coroutine's job is cancelled by then, the
 * continuation is resumed with the cancellation instead (a cancellable resumption).
 */
public final class DispatchedContinuation implements Continuation, Runnable {
    public final CoroutineDispatcher dispatcher;
    public final Continuation continuation;
    /** The result that run() resumes with; a failure is held as a HandledFailure. */
    public Object state;
    /** How run() resumes: 1 cancellable (a cancelled job's cancellation wins over the result). */
    public int resumeMode;
    /** The thread-bound elements of the context (their count or the only one); null: count them when needed. */
    public Object countOrElement;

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

    /** Resumes the continuation with the queued state, under the context's thread-bound elements. */
    @Override
    public void run() {
        Object result = state instanceof HandledFailure ? new Failure(((HandledFailure) state).exception) : state;
        Transformer context = getContext();
        Object oldState = ThreadContexts.update(context, countOrElement);
        try {
            continuation.resumeWith(resumeMode == 1 ? cancelledOr(context, result) : result);
        } catch (Throwable t) {
            handleFatal(t);
        } finally {
            ThreadContexts.restore(context, oldState);
        }
    }

    /** An exception thrown out of the coroutine machinery itself goes to the context's exception handling. */
    public void handleFatal(Throwable exception) {
        Collections2.handleCoroutineException(getContext(), new Error("Fatal exception in coroutines machinery for " + this
                + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception));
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
