/*
 * Continuation for a suspended emit: on resume it stores the result, sets the label's sign bit and
 * calls emit again with itself so the collector continues.
 */
package unnamed;

public final class SuspendingContinuation4 extends BaseTask {
    public Object result;
    public int label;
    public final EmittingCollector producer;

    public SuspendingContinuation4(EmittingCollector collector, Continuation completion) {
        super(completion);
        this.producer = collector;
    }

    @Override // unnamed.BaseTask
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        this.label |= Integer.MIN_VALUE;
        return this.producer.emit(null, this);
    }
}
