// Stand-in for Kotlin's coroutine BaseContinuationImpl/ContinuationImpl (renamed internal): the base of every suspend state machine.
package unnamed;

import java.io.Serializable;

/**
 * A continuation whose body is {@link #invokeSuspend}. Resuming runs the body with the result; when
 * the body completes (returns anything but COROUTINE_SUSPENDED, or throws) its outcome is passed on
 * to {@link #completion}, walking up the chain of state machines without recursion.
 */
public abstract class BaseTask implements Continuation, Serializable {
    public final Continuation completion;
    private final Transformer context;

    public BaseTask(Continuation completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }

    public BaseTask(Continuation completion, Transformer context) {
        this.completion = completion;
        this.context = context;
    }

    @Override
    public Transformer getContext() {
        return context != null ? context : EmptyCoroutineContext.INSTANCE;
    }

    /** Runs the state machine from its saved label with the result it resumes with. */
    public abstract Object invokeSuspend(Object result);

    public Continuation create(Continuation completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final void resumeWith(Object result) {
        BaseTask current = this;
        Object param = result;
        while (true) {
            Continuation next = current.completion;
            if (next == null) {
                throw new IllegalStateException("Trying to resume a coroutine without completion");
            }
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable e) {
                outcome = new Failure(e);
            }
            current.releaseIntercepted();
            if (next instanceof BaseTask) {
                current = (BaseTask) next;
                param = outcome;
            } else {
                next.resumeWith(outcome);
                return;
            }
        }
    }

    private transient Continuation intercepted;

    /** This continuation as its context's dispatcher resumes it (itself when there is none). */
    public final Continuation intercepted() {
        Continuation c = intercepted;
        if (c == null) {
            CoroutineDispatcher dispatcher = CoroutineDispatcher.of(getContext());
            c = dispatcher != null ? dispatcher.interceptContinuation(this) : this;
            intercepted = c;
        }
        return c;
    }

    /** Drops the dispatcher wrapper once the body has completed. */
    public void releaseIntercepted() {
        intercepted = null;
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
