// Stand-in for kotlinx.coroutines' ScopeCoroutine (a JobSupport, renamed internal): a coroutine whose completion state is set once, by the block it runs.
package unnamed;

public class SuspendContext implements Continuation {
    /** The completion state: the block's result, or a HandledFailure; null while active. */
    public Object state;
    public boolean completed;

    /** Completes with proposedUpdate unless already complete; whether this call completed it. */
    public boolean makeCompleting(Object proposedUpdate) {
        if (completed) {
            return false;
        }
        state = proposedUpdate;
        completed = true;
        return true;
    }

    /** Completes with proposedUpdate and answers the final state; a second completion is an error. */
    public Object makeCompletingOnce(Object proposedUpdate) {
        if (completed) {
            throw new IllegalStateException("Job " + this + " is already complete or completing, but is being completed with " + proposedUpdate,
                    proposedUpdate instanceof HandledFailure ? ((HandledFailure) proposedUpdate).exception : null);
        }
        state = proposedUpdate;
        completed = true;
        return state;
    }

    /** Runs after the block completed this coroutine without dispatch; a scope coroutine has nothing left to resume. */
    public void afterCompletionUndispatched() {
    }

    /** The context the block runs in: the stand-in keeps none of its own (a subclass may). */
    @Override
    public Transformer getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    /**
     * AbstractCoroutine.resumeWith: the result of a block that suspended completes this coroutine,
     * then afterResume hands the final state on; nothing happens when the coroutine already ended.
     */
    @Override
    public void resumeWith(Object result) {
        if (makeCompleting(result instanceof Failure ? new HandledFailure(((Failure) result).exception, false) : result)) {
            afterResume(state);
        }
    }

    /** ScopeCoroutine.afterResume: resumes the caller with the final state; a plain scope coroutine has no caller here. */
    public void afterResume(Object state) {
    }
}
