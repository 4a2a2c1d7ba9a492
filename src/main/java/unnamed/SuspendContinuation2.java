/*
 * Continuation that, on resume, records the result, sets the sign bit of resumeState and calls
 * PointerSuspendHelpers.dispatchSuspend with null, false, null and itself.
 */
package unnamed;

public final class SuspendContinuation2 extends BaseTask {
    public boolean finished;
    public Object result;
    public int resumeState;
    public PointerHandlerCoroutine owner;
    public PointerEventPass context;

    public SuspendContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return PointerSuspendHelpers.dispatchSuspend(null, false, null, this);
    }
}
