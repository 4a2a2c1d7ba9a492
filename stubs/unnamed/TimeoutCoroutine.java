// Stand-in for kotlinx.coroutines' TimeoutCoroutine (renamed internal): the coroutine withTimeout runs its block in; if its time runs out first, it ends with a JobCancellation naming itself.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TimeoutCoroutine extends SuspendContext implements Runnable {
    /** The time limit in milliseconds. */
    public final long time;
    /** The caller suspended in withTimeout. */
    public final kotlin.coroutines.Continuation<Object> uCont;
    /** The context the timeout is scheduled in (the stand-in's own, not the caller's Kotlin context). */
    public final Transformer context = EmptyCoroutineContext.INSTANCE;
    private final List<ContinuationBase> handlers = new ArrayList<>();

    public TimeoutCoroutine(long time, kotlin.coroutines.Continuation<Object> uCont) {
        this.time = time;
        this.uCont = uCont;
    }

    /** Runs handler once this coroutine completes (at once if it already has). */
    public void invokeOnCompletion(ContinuationBase handler) {
        synchronized (handlers) {
            if (!completed) {
                handlers.add(handler);
                return;
            }
        }
        handler.onException(state instanceof HandledFailure ? ((HandledFailure) state).exception : null);
    }

    private void notifyHandlers() {
        List<ContinuationBase> toRun;
        synchronized (handlers) {
            toRun = new ArrayList<>(handlers);
            handlers.clear();
        }
        Throwable cause = state instanceof HandledFailure ? ((HandledFailure) state).exception : null;
        for (ContinuationBase handler : toRun) {
            handler.onException(cause);
        }
    }

    @Override
    public boolean makeCompleting(Object proposedUpdate) {
        boolean done;
        synchronized (handlers) {
            done = super.makeCompleting(proposedUpdate);
        }
        if (done) {
            notifyHandlers();
        }
        return done;
    }

    @Override
    public Object makeCompletingOnce(Object proposedUpdate) {
        Object result;
        synchronized (handlers) {
            result = super.makeCompletingOnce(proposedUpdate);
        }
        notifyHandlers();
        return result;
    }

    /** The time has run out: ends the coroutine unless its block already has. */
    @Override
    public void run() {
        makeCompleting(new HandledFailure(new JobCancellation("Timed out waiting for " + time + " ms", this), false));
    }

    @Override
    public Transformer getContext() {
        return context;
    }

    /** The block ended after suspending: the caller of withTimeout goes on with its result or its exception. */
    @Override
    public void afterResume(Object state) {
        uCont.resumeWith(state instanceof HandledFailure ? kotlin.ResultKt.createFailure(((HandledFailure) state).exception) : state);
    }
}
