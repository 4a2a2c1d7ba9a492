// Stand-in for Jetpack Compose's PointerEventHandlerCoroutine (renamed internal): the coroutine of one pointer-input block; it awaits the next pointer event of a pass and runs blocks with a time limit.
package unnamed;

public class PointerHandlerCoroutine {
    /** The last event offered. */
    public Object currentEvent;
    /** The pass the pending await waits for, and the continuation it resumes (null when none waits). */
    public PointerEventPass pass = PointerEventPass.Main;
    public CancellableContinuation continuation;

    /** Registers the one pending await: the next event of the given pass resumes continuation. */
    public void addAwaiter(PointerEventPass pass, Continuation continuation) {
        this.pass = pass;
        this.continuation = new CancellableContinuation(continuation);
    }

    /** Delivers an event for one pass: the await waiting for that pass is cleared and resumed with it. */
    public void offerPointerEvent(Object event, PointerEventPass pass) {
        currentEvent = event;
        CancellableContinuation waiting = this.continuation;
        if (waiting != null && pass == this.pass) {
            this.continuation = null;
            waiting.resume(event);
        }
    }

    /**
     * withTimeoutOrNull(timeMillis, block): runs block(this, continuation); a result that arrives
     * after the time limit gives null. Re-entered by ResumeContinuation2 when the block resumes.
     */
    public Object process(long timeMillis, Action block, BaseTask continuation) {
        if (continuation instanceof ResumeContinuation2) {
            ResumeContinuation2 frame = (ResumeContinuation2) continuation;
            if ((frame.resumeState & Integer.MIN_VALUE) != 0) {
                frame.resumeState -= Integer.MIN_VALUE;
                Object result = frame.result;
                if (result instanceof Failure) {
                    throw rethrow(((Failure) result).exception);
                }
                return frame.scope != null && frame.scope.isExpired() ? null : result;
            }
        }
        ResumeContinuation2 frame = new ResumeContinuation2(this, continuation);
        frame.scope = new ScopeState(timeMillis);
        return block.invoke(this, frame);
    }

    /** withTimeout(timeMillis, block): runs block(this, continuation). Re-entered by ContinuationImpl. */
    public Object invokeNode(long timeMillis, Action block, BaseTask continuation) {
        if (continuation instanceof ContinuationImpl) {
            ContinuationImpl frame = (ContinuationImpl) continuation;
            if ((frame.label & Integer.MIN_VALUE) != 0) {
                frame.label -= Integer.MIN_VALUE;
                Object result = frame.result;
                if (result instanceof Failure) {
                    throw rethrow(((Failure) result).exception);
                }
                return result;
            }
        }
        return block.invoke(this, new ContinuationImpl(this, continuation));
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
