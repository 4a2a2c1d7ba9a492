/*
 * Continuation whose invokeSuspend stores the resumed value and sets the sign bit of label. It
 * then re-enters CatchingSuspend.invoke, passing itself with null for the other arguments.
 */
package unnamed;

public final class SuspendingContinuation2 extends BaseTask {
    public Throwable L$0;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CatchingSuspend.invoke(null, null, null, this);
    }

    public SuspendingContinuation2(Continuation continuation) {
        super(continuation);
    }
}
