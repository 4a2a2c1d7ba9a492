// Stand-in for kotlinx.coroutines' SafeCollector (renamed internal): a flow's collector together with the coroutine context it collects in, against which each emission's context is checked.
package unnamed;

public final class SafeCollector {
    public final FlowCollector collector;
    /** The context of the collecting coroutine. */
    public final Transformer context;

    public SafeCollector(FlowCollector collector, Transformer context) {
        this.collector = collector;
        this.context = context;
    }
}
