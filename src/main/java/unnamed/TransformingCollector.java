package unnamed;

public final class TransformingCollector implements js0 {
    public final TransformState state;
    public final Transaction transform;
    public final js0 upstream;

    public TransformingCollector(js0 upstream, Transaction transform, TransformState state) {
        this.upstream = upstream;
        this.transform = transform;
        this.state = state;
    }

    @Override
    public final Object collect(ks0 collector, k90 continuation) {
        js0 upstream = this.upstream;
        TransformState state = this.state;
        // Upstream items reach collector through a ComplicationSaver in mode 2 that carries the
        // transform and state.
        Object collect = upstream.collect(new ComplicationSaver(collector, this.transform, state, 2), continuation);
        // The suspension marker is passed through. Any other upstream result is replaced by df3.a.
        return collect == ba0.COROUTINE_SUSPENDED ? collect : df3.a;
    }
}
