// Stand-in for Jetpack Compose's PointerEventHandlerCoroutine (renamed internal): the coroutine of one pointer-input block; it awaits the next pointer event of a pass (PointerInputNode resumes it) and runs blocks with a time limit.
package unnamed;

public class PointerHandlerCoroutine implements Continuation {
    /** The pass the pending await waits for, and the continuation it resumes (null when none waits). */
    public PointerEventPass pass = PointerEventPass.Main;
    public CancellableContinuation continuation;
    /** The node whose events the block reads (its currentEvent), and the caller resumed when the block ends. */
    public PointerInputNode node;
    public kotlin.coroutines.Continuation completion;

    public PointerHandlerCoroutine() {
    }

    /** The handler of one awaitPointerEventScope block on node; completion is the caller waiting for the block. */
    public PointerHandlerCoroutine(PointerInputNode node, kotlin.coroutines.Continuation completion) {
        this.node = node;
        this.completion = completion;
    }

    @Override
    public Transformer getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    /** The block ended: the handler leaves the node's handlers, and its caller goes on with the result. */
    @Override
    public void resumeWith(Object result) {
        if (node != null) {
            synchronized (node.lockedHandlers) {
                node.hitHandlers.remove(this);
            }
        }
        if (completion != null) {
            completion.resumeWith(result instanceof Failure ? kotlin.ResultKt.createFailure(((Failure) result).exception) : result);
        }
    }

    /** The caller was cancelled: the pending await, if any, is cancelled with the same cause. */
    public void cancel(Throwable cause) {
        CancellableContinuation awaiter = continuation;
        continuation = null;
        if (awaiter != null) {
            awaiter.cancel(cause);
        }
    }

    /** Registers the one pending await: the next event of the given pass resumes continuation. */
    public void addAwaiter(PointerEventPass pass, Continuation continuation) {
        this.pass = pass;
        this.continuation = new CancellableContinuation(continuation);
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
                    throw CoroutineLauncher.rethrow(((Failure) result).exception);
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
                    throw CoroutineLauncher.rethrow(((Failure) result).exception);
                }
                return result;
            }
        }
        return block.invoke(this, new ContinuationImpl(this, continuation));
    }

    /** Throws t as it is (checked or not); used by other pointer frames too. */
    static RuntimeException rethrow(Throwable t) {
        throw CoroutineLauncher.rethrow(t);
    }
}
