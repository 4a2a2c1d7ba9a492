/*
 * Keeps resume state for SuspendFunctions.runSuspend. invokeSuspend saves the resumed result,
 * flags the label as a resumption, and re-enters runSuspend with this object as its continuation.
 */
package unnamed;

public final class SuspendContinuation extends BaseTask {
    public int label;

    public SuspendFunctions owner;

    public ObjectValueHolder receiver;

    public Interpolator2 sender;

    public ScopeHolder scope;

    public ObjectValueHolder elements;

    public Object result;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the call as a resumption before re-entering the suspend function.
        this.label |= 0x80000000;
        return SuspendFunctions.runSuspend(null, null, null,
                null, null, 0L, this);
    }
}
