// Stand-in for a kotlinx.coroutines flow collector that forwards each value to a downstream collector (renamed internal).
package unnamed;

/**
 * Emitting suspends while the downstream does; the frame resumes here and completes with Unit.
 */
public final class ForwardingCollector implements FlowCollector {
    public final FlowCollector downstream;

    public ForwardingCollector(FlowCollector downstream) {
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        FlowEmitContinuation frame;
        if (continuation instanceof FlowEmitContinuation && (((FlowEmitContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (FlowEmitContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FlowEmitContinuation(this, continuation);
        }
        Object result = frame.result;
        if (result instanceof Failure) {
            throw rethrow(((Failure) result).exception);
        }
        if (frame.label == 0) {
            frame.label = 1;
            if (downstream.emit(value, frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return KotlinUnit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
