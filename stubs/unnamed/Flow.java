// Stand-in for kotlinx.coroutines.flow.Flow (renamed internal): a cold stream collected by a suspend call.
package unnamed;

public interface Flow {
    /** Emits each value to {@code collector}; returns Unit when done or COROUTINE_SUSPENDED. */
    Object collect(FlowCollector collector, Continuation continuation);
}
