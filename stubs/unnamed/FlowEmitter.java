// Stand-in for a kotlinx.coroutines flow collector that emits each value to a downstream collector (renamed internal).
package unnamed;

/**
 * Emitting suspends while the downstream does; the frame resumes here and completes with Unit.
 */
public final class FlowEmitter implements FlowCollector {
    public final FlowCollector downstream;

    public FlowEmitter(FlowCollector downstream) {
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        SuspendingContinuation3 frame;
        if (continuation instanceof SuspendingContinuation3 && (((SuspendingContinuation3) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingContinuation3) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingContinuation3(this, continuation);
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
