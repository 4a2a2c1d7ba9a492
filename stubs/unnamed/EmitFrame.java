// Stand-in for the Kotlin compiler's continuation of a suspending FlowCollector.emit (renamed internal): the emit's saved locals and label; on resumption it re-enters emit with itself (the emitted value is not read again then, so 0 is passed).
package unnamed;

public final class EmitFrame extends BaseTask {
    public final FlowCollector collector;
    public Object result;
    /** The step to resume at; the sign bit marks a frame being resumed. */
    public int label;
    public Object item;
    public FlowCollector downstream;
    public int flag;

    public EmitFrame(FlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(0, this);
    }
}
