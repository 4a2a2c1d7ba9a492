// Stand-in for kotlinx.coroutines' SafeFlow (renamed internal, R8-merged by kind): the flow that a flow { } block builds; collecting it runs the block with the collector.
package unnamed;

public final class ValueFlow implements Flow {
    /** Which merged flow this is; 0, the flow { } block, is the one used. */
    public final int kind;
    /** The suspend block, invoked with the collector and the continuation. */
    public final Action block;

    public ValueFlow(int kind, Action block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return block.invoke(collector, continuation);
    }
}
