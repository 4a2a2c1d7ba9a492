// Stand-in for kotlinx.coroutines' SubscriptionCountStateFlow (renamed internal): a state flow of a count changed by steps.
package unnamed;

/**
 * Holds the latest count (replay 1). tryEmit sets it; increment adds to it. Collectors get the
 * current value, then every later one, until their scope stops collecting.
 */
public final class CountFlow implements LazyValue, Flow {
    private Object value;
    private final java.util.Map<FlowCollector, Continuation> collectors = new java.util.concurrent.ConcurrentHashMap<>();

    public CountFlow(int replay, int bufferCapacity, BufferOverflow onBufferOverflow) {
    }

    public synchronized boolean tryEmit(Object newValue) {
        value = newValue;
        for (java.util.Map.Entry<FlowCollector, Continuation> e : collectors.entrySet()) {
            e.getKey().emit(newValue, e.getValue());
        }
        return true;
    }

    public synchronized boolean increment(int delta) {
        int current = value instanceof Integer ? (Integer) value : 0;
        return tryEmit(current + delta);
    }

    @Override
    public synchronized Object getValue() {
        return value;
    }

    @Override
    public Object get() {
        return getValue();
    }

    /** Sends the current value, then keeps the collector for every later value; never completes. */
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        synchronized (this) {
            if (value != null) {
                collector.emit(value, continuation);
            }
            collectors.put(collector, continuation);
        }
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
