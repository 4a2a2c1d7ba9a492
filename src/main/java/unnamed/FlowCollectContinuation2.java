/*
 * Continuation frame for a suspended FlowScope2.process call. It keeps the state label and the
 * resumed value, then calls process again with itself so the state machine picks up where it
 * stopped.
 */
package unnamed;

public final class FlowCollectContinuation2 extends BaseTask {
    public int label;
    public Object result;
    public final FlowScope2 scope;

    public FlowCollectContinuation2(FlowScope2 scope, BaseTask completion) {
        super(completion);
        this.scope = scope;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE ;
        return this.scope.process(0, 0, (BaseTask)this);
    }
}
