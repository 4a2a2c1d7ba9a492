/*
 * Continuation for a suspending call. invokeSuspend stores the resumed result, sets the sign bit
 * of label and re-enters CoroutineSupport.process with itself.
 */
package unnamed;

public final class SuspendInvocation extends BaseTask {
    public Object result;
    public int label;
    public Flow flow;

    public SuspendInvocation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineSupport.process(null, this);
    }
}
