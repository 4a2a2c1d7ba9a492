// Stand-in for kotlinx.coroutines.flow.FlowCollector (renamed internal): receives a flow's values.
package unnamed;

public interface FlowCollector {
    /** Takes one value; returns Unit when done with it or COROUTINE_SUSPENDED. */
    Object emit(Object value, Continuation continuation);
}
