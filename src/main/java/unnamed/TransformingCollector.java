/*
 * Wraps an upstream flow so that each collection passes the downstream collector, the transform
 * and the shared state to the upstream through a ComplicationSaver created with selector 2.
 */
package unnamed;

public final class TransformingCollector implements Flow {
    public final TransactionBody state;
    public final BaseDatabase transform;
    public final Flow upstream;

    public TransformingCollector(Flow upstream, BaseDatabase transform, TransactionBody state) {
        this.upstream = upstream;
        this.transform = transform;
        this.state = state;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Flow upstream = this.upstream;
        TransactionBody state = this.state;
        // A new ComplicationSaver is built for each collect call, but transform and state are the
        // same objects every time.
        Object collect = upstream.collect(new ComplicationSaver(collector, this.transform, state, 2), continuation);
        // The suspension marker is passed through. Any other upstream result is replaced by Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : KotlinUnit.INSTANCE;
    }
}
