/*
 * Wraps an upstream flow and hands it a MappedEmitter that forwards to the caller's collector,
 * with a fresh holder giving each collection its own state.
 */
package unnamed;

public final class MappedFlow implements Flow {
    public final Flow upstream;

    public MappedFlow(Flow flowSource) {
        this.upstream = flowSource;
    }

    @Override
    public Object collect(FlowCollector emitter, Continuation continuation) {
        ObjectValueHolder objectValueHolder = new ObjectValueHolder();
        // The holder starts at the UNSET marker, so the emitter can tell that no value has arrived
        // yet.
        objectValueHolder.value = BitUtils.UNSET;
        MappedEmitter mappedEmitter = new MappedEmitter(this, objectValueHolder, emitter);
        Object collect = this.upstream.collect(mappedEmitter, continuation);
        // A suspension marker is passed straight back; any other result becomes Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : KotlinUnit.INSTANCE;
    }
}
