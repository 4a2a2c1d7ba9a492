/*
 * Continuation for ForwardingCollector.emit: on resume it saves the result, sets the sign bit of
 * label to mark resumption and re-enters emit with a null value and itself.
 */
package unnamed;

public final class FlowEmitContinuation extends BaseTask {
    public Object result;
    public int label;
    public final ForwardingCollector collector;

    public FlowEmitContinuation(ForwardingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
