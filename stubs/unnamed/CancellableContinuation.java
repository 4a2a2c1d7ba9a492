// Stand-in for kotlinx.coroutines' CancellableContinuationImpl (renamed internal): a one-shot continuation of a suspended call that can be cancelled, with cancellation handlers.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Resumed once (later resumptions are ignored). When it is resumed before {@link #getResult} is
 * asked, getResult returns the value at once; otherwise getResult returns COROUTINE_SUSPENDED and
 * the resumption is passed on to {@link #delegate}. Cancelling resumes it with a
 * CancellationException and runs the cancellation handlers.
 */
public class CancellableContinuation implements Continuation {
    private static final int UNDECIDED = 0;
    private static final int SUSPENDED = 1;
    private static final int RESUMED = 2;
    private static final Object ACTIVE = new Object();

    public final int resumeMode;
    public final Continuation delegate;
    private final Object lock = new Object();
    private int decision = UNDECIDED;
    private Object state = ACTIVE;
    private boolean cancelled;
    private Throwable cancelCause;
    private final List<ComposeLambda2> handlers = new ArrayList<>();

    public CancellableContinuation(int resumeMode, Continuation delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    public CancellableContinuation(Continuation delegate) {
        this(1, delegate);
    }

    @Override
    public Transformer getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        complete(result);
    }

    public final void resume(Object value) {
        complete(value);
    }

    /** Resumes with {@code value}; when the continuation was already cancelled, {@code onCancellation} gets the cause. */
    public final void resume(Object value, Object onCancellation) {
        Throwable cause;
        synchronized (lock) {
            cause = cancelled ? cancelCause : null;
        }
        if (cause != null) {
            if (onCancellation instanceof kotlin.jvm.functions.Function1) {
                ((kotlin.jvm.functions.Function1) onCancellation).invoke(cause);
            }
            return;
        }
        complete(value);
    }

    /**
     * Resumes with {@code value} in the calling thread when the continuation would be dispatched
     * to {@code dispatcher} anyway; otherwise like {@link #resume(Object)}.
     */
    public final void resumeUndispatched(CoroutineDispatcher dispatcher, Object value) {
        if (delegate instanceof DispatchedContinuation && ((DispatchedContinuation) delegate).dispatcher == dispatcher) {
            DispatchedContinuation dispatched = (DispatchedContinuation) delegate;
            if (takeState(value)) {
                dispatched.continuation.resumeWith(DispatchedContinuation.cancelledOr(getContext(), value));
            }
            return;
        }
        complete(value);
    }

    public final boolean cancel() {
        return cancel(null);
    }

    public boolean cancel(Throwable cause) {
        CancellationException exception = cause instanceof CancellationException
                ? (CancellationException) cause
                : new CancellationException("Continuation " + this + " was cancelled normally");
        if (cause != null && exception != cause) {
            exception.initCause(cause);
        }
        List<ComposeLambda2> toRun;
        synchronized (lock) {
            if (state != ACTIVE) {
                return false;
            }
            cancelled = true;
            cancelCause = exception;
            toRun = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (ComposeLambda2 handler : toRun) {
            handler.invoke(cause != null ? cause : exception);
        }
        complete(new Failure(exception));
        return true;
    }

    /** Not yet resumed nor cancelled. */
    public final boolean isActive() {
        synchronized (lock) {
            return state == ACTIVE && !cancelled;
        }
    }

    /** A channel waiter's invokeOnCancellation: a cancelled wait marks its cell of the segment. */
    public final void notifyClosed(ChannelSegment segment, int index) {
        invokeOnCancellation(cause -> {
            segment.onCancellation(index);
            return KotlinUnit.INSTANCE;
        });
    }

    /** Runs {@code handler} with the cause when this continuation is cancelled (at once when it already was). */
    public final void invokeOnCancellation(ComposeLambda2 handler) {
        Throwable cause;
        synchronized (lock) {
            if (!cancelled) {
                if (state == ACTIVE) {
                    handlers.add(handler);
                }
                return;
            }
            cause = cancelCause;
        }
        handler.invoke(cause);
    }

    /** Takes the result; true when the waiting caller must be resumed with it (it already suspended). */
    private boolean takeState(Object result) {
        synchronized (lock) {
            if (state != ACTIVE) {
                return false;
            }
            state = result;
            handlers.clear();
            if (decision == UNDECIDED) {
                decision = RESUMED;
                return false;
            }
            return true;
        }
    }

    private void complete(Object result) {
        if (takeState(result)) {
            delegate.resumeWith(result);
        }
    }

    /** The call's result: COROUTINE_SUSPENDED while it waits, else the value (a failure is thrown). */
    public Object getResult() {
        Object result;
        synchronized (lock) {
            if (decision == UNDECIDED) {
                decision = SUSPENDED;
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            result = state;
        }
        if (result instanceof Failure) {
            Throwable e = ((Failure) result).exception;
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw new RuntimeException(e);
        }
        return result;
    }

    @Override
    public String toString() {
        return "CancellableContinuation(" + delegate + ")";
    }
}
