// Stand-in for kotlinx.coroutines' DistinctFlowImpl collector (renamed internal): passes on a value only when it differs from the last one.
package unnamed;

import java.util.Objects;

public final class MappedEmitter implements FlowCollector {
    public final MappedFlow flow;
    public final ObjectValueHolder previous;
    public final FlowCollector downstream;

    public MappedEmitter(MappedFlow flow, ObjectValueHolder previous, FlowCollector downstream) {
        this.flow = flow;
        this.previous = previous;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Object last = previous.value;
        if (last != BitUtils.UNSET && Objects.equals(last, value)) {
            return KotlinUnit.INSTANCE;
        }
        previous.value = value;
        Object result = downstream.emit(value, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : KotlinUnit.INSTANCE;
    }
}
