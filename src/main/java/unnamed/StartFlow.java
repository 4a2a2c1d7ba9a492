/*
 * If emit suspends, the collector's suspension marker is passed straight back; otherwise
 * collection completes with KotlinUnit.INSTANCE.
 */
package unnamed;

public final class StartFlow implements Flow {
    // Emits START once to the collector
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result = collector.emit(LifecyclePhase.START, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return KotlinUnit.INSTANCE;
    }
}
