// Stand-in for a kotlinx.coroutines flow collector that hands each value on to a downstream collector (renamed internal).
package unnamed;

/**
 * Emitting suspends while the downstream does; the frame resumes here and completes with Unit.
 */
public final class EmittingCollector implements FlowCollector {
    public final FlowCollector downstream;

    public EmittingCollector(FlowCollector downstream) {
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        if (continuation instanceof SuspendingContinuation4 && (((SuspendingContinuation4) continuation).label & Integer.MIN_VALUE) != 0) {
            SuspendingContinuation4 other = (SuspendingContinuation4) continuation;
            other.label -= Integer.MIN_VALUE;
            if (other.result instanceof Failure) {
                throw CoroutineLauncher.rethrow(((Failure) other.result).exception);
            }
            return KotlinUnit.INSTANCE;
        }
        EmitContinuation frame;
        if (continuation instanceof EmitContinuation && (((EmitContinuation) continuation).resultFlags & Integer.MIN_VALUE) != 0) {
            frame = (EmitContinuation) continuation;
            frame.resultFlags -= Integer.MIN_VALUE;
        } else {
            frame = new EmitContinuation(this, continuation);
        }
        Object result = frame.input;
        if (result instanceof Failure) {
            throw CoroutineLauncher.rethrow(((Failure) result).exception);
        }
        if (frame.resultFlags == 0) {
            frame.result = value;
            frame.resultFlags = 1;
            if (downstream.emit(value, frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
