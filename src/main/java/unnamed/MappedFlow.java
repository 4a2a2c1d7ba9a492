package unnamed;

public final class MappedFlow implements FlowSource {
    public final FlowSource upstream;

    public MappedFlow(FlowSource flowSource) {
        this.upstream = flowSource;
    }

    @Override
    public Object collect(Emitter emitter, Continuation continuation) {
        // The holder starts as UNSET, so nothing counts as emitted until the upstream delivers a
        // value.
        ObjectValueHolder objectValueHolder = new ObjectValueHolder();
        objectValueHolder.value = BitUtils.UNSET;
        MappedEmitter mappedEmitter = new MappedEmitter(this, objectValueHolder, emitter);
        Object collect = this.upstream.collect(mappedEmitter, continuation);
        // The suspension marker is passed through unchanged. Any other result means collection
        // finished, and Unit is returned.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : KotlinUnit.INSTANCE;
    }
}
