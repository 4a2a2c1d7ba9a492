/*
 * Continuation state for a suspending call. On resume it stores the result, sets the sign bit of
 * label and re-enters CoroutineLauncher.runSuspending with itself.
 */
package unnamed;

public final class ResumeContinuation extends BaseTask {
    public ObjectValueHolder job;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return CoroutineLauncher.runSuspending(null, null, this);
    }

    public ResumeContinuation(Continuation continuation) {
        super(continuation);
    }
}
