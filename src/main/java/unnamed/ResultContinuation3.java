/*
 * Continuation frame that stores a resumed result and re-enters FlowTimeouts.collectWithTimeout
 * with itself as the continuation.
 */
package unnamed;

public final class ResultContinuation3 extends BaseTask {
    public EventChannel channel;
    public ProviderSource scope;
    public int label;
    public Object result;

    public ResultContinuation3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entry, the state machine's mark that this is a
        // resumption.
        this.label |= Integer.MIN_VALUE;
        return FlowTimeouts.collectWithTimeout(null, 0L, null, this);
    }
}
