// Stand-in for kotlinx.coroutines' StandaloneCoroutine/AbstractCoroutine (renamed internal): the job of a launched coroutine, also its scope and its completion.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The coroutine's context is the parent context with this job in it. Its body is a suspend
 * lambda created with this coroutine as both receiver (scope) and completion. When the body
 * completes, the job completes; a failure other than a cancellation goes to the thread's uncaught
 * exception handler (as kotlinx does for launch), unless the coroutine belongs to a withContext
 * call, which gets the result back instead.
 */
public class ReceiverJob extends CancellableJob implements Continuation, ProviderSource {
    public final Transformer context;
    private final Continuation caller;
    private final AtomicInteger decision = new AtomicInteger();
    private volatile Object earlyResult;
    private volatile Continuation lazyBody;

    /** A coroutine under {@code parentContext}, started later by {@link #start(CoroutineStart, BaseTask)}. */
    public ReceiverJob(Transformer parentContext, boolean active) {
        this(parentContext, active, null);
    }

    /** A coroutine whose result goes back to {@code caller} (withContext). */
    ReceiverJob(Transformer parentContext, boolean active, Continuation caller) {
        super(parentContext, active, false);
        Transformer base = parentContext != null ? parentContext : EmptyCoroutineContext.INSTANCE;
        this.context = base.chain(this);
        this.caller = caller;
    }

    @Override
    public final Transformer getContext() {
        return context;
    }

    @Override
    public final Transformer getProvider() {
        return context;
    }

    /** Creates the body with this coroutine as receiver and completion, and starts it as {@code start} says. */
    public final void start(CoroutineStart start, BaseTask block) {
        Continuation body = createBody(block, this, this);
        switch (start) {
            case LAZY:
                lazyBody = body;
                return;
            case UNDISPATCHED:
                body.resumeWith(KotlinUnit.INSTANCE);
                return;
            default:
                CoroutineDispatcher dispatcher = CoroutineDispatcher.of(context);
                Runnable step = () -> body.resumeWith(start == CoroutineStart.ATOMIC
                        ? KotlinUnit.INSTANCE : DispatchedContinuation.cancelledOr(context, KotlinUnit.INSTANCE));
                if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
                    dispatcher.dispatch(context, step);
                } else {
                    step.run();
                }
        }
    }

    @Override
    protected final void onStart() {
        Continuation body = lazyBody;
        lazyBody = null;
        if (body != null) {
            CoroutineDispatcher dispatcher = CoroutineDispatcher.of(context);
            if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
                dispatcher.dispatch(context, () -> body.resumeWith(KotlinUnit.INSTANCE));
            } else {
                body.resumeWith(KotlinUnit.INSTANCE);
            }
        }
    }

    /** Makes the first frame of {@code block}: create(completion) for one-argument lambdas, else create(completion, receiver). */
    static Continuation createBody(BaseTask block, Object receiver, Continuation completion) {
        if (block instanceof HasArity && ((HasArity) block).arity() == 1) {
            return block.create(completion);
        }
        return block.create(completion, receiver);
    }

    /** The body completed with {@code result} (a Failure for an exception). */
    @Override
    public final void resumeWith(Object result) {
        if (!completeJob(result)) {
            return;
        }
        if (caller != null) {
            if (decision.compareAndSet(0, 2)) {
                earlyResult = result;
                return;
            }
            Continuation target = caller instanceof BaseTask ? ((BaseTask) caller).intercepted() : caller;
            target.resumeWith(result);
            return;
        }
        if (result instanceof Failure) {
            Throwable e = ((Failure) result).exception;
            if (!(e instanceof CancellationException)) {
                Thread thread = Thread.currentThread();
                Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
                if (handler != null) {
                    handler.uncaughtException(thread, e);
                }
            }
        }
    }

    /**
     * For withContext: called after the body was started. Returns COROUTINE_SUSPENDED when the
     * body is still running (its completion will resume the caller), else the body's result.
     */
    final Object getResultOrSuspend() {
        if (decision.compareAndSet(0, 1)) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        Object result = earlyResult;
        if (result instanceof Failure) {
            throw CoroutineLauncher.rethrow(((Failure) result).exception);
        }
        return result;
    }
}
