/*
 * Continuation that, when resumed, stores the result, sets the sign bit of resumeState and calls
 * owner.process again with zero, null and itself.
 */
package unnamed;

public final class ResumeContinuation2 extends BaseTask {
    public ScopeState scope;
    public Object result;
    public int resumeState;
    public final PointerHandlerCoroutine owner;

    public ResumeContinuation2(PointerHandlerCoroutine owner, BaseTask continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.process(0L, null, this);
    }
}
