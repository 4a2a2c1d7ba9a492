// Stand-in for kotlinx.coroutines' StateFlowImpl (internal): a state flow's value, set with compareAndSet (expected null: always); compositions that read it recompose when it changes (collectAsState).
package unnamed;

public class MutableStateFlow2 implements ReadOnlyStateFlow, LazyValue, Flow {
    private Object value;

    public MutableStateFlow2(Object value) {
        this.value = value;
    }

    /** A composition that reads the value (collectAsState) recomposes when it changes. */
    public synchronized Object getValue() {
        RootComposition.stateRead(this);
        return value;
    }

    @Override
    public Object get() {
        return getValue();
    }

    public void setValue(Object value) {
        compareAndSet(null, value);
    }

    /** Collectors waiting for the value to change. */
    private final java.util.ArrayList<CancellableContinuation> waiters = new java.util.ArrayList<>();

    /**
     * Sets value when expected is null or equals the current value; answers whether it was set.
     * Collectors waiting for a change are resumed.
     */
    public boolean compareAndSet(Object expected, Object value) {
        java.util.ArrayList<CancellableContinuation> toWake;
        boolean changed;
        synchronized (this) {
            if (expected != null && !expected.equals(this.value)) {
                return false;
            }
            changed = !java.util.Objects.equals(this.value, value);
            this.value = value;
            toWake = new java.util.ArrayList<>(waiters);
            waiters.clear();
        }
        if (changed) RootComposition.stateWritten(this);
        for (CancellableContinuation waiter : toWake) {
            waiter.resume(KotlinUnit.INSTANCE);
        }
        return true;
    }

    /**
     * StateFlow.collect: emits the current value, then each later value that differs from the last
     * one emitted (values set in between may be skipped); it never completes normally.
     */
    public Object collect(FlowCollector collector, Continuation continuation) {
        return new Collect(this, collector, continuation).invokeSuspend(KotlinUnit.INSTANCE);
    }

    private static final Object NONE = new Object();

    /** The collecting loop, resumed after a suspended emit or a change of value. */
    private static final class Collect extends BaseTask {
        private final MutableStateFlow2 flow;
        private final FlowCollector collector;
        private Object last = NONE;

        Collect(MutableStateFlow2 flow, FlowCollector collector, Continuation completion) {
            super(completion);
            this.flow = flow;
            this.collector = collector;
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultChecks.throwOnFailure(result);
            while (true) {
                Object current = flow.getValue();
                if (last == NONE || !java.util.Objects.equals(current, last)) {
                    last = current;
                    if (collector.emit(current, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                    continue;
                }
                CancellableContinuation waiter = new CancellableContinuation(intercepted());
                synchronized (flow) {
                    if (!java.util.Objects.equals(flow.value, last)) {
                        continue;
                    }
                    flow.waiters.add(waiter);
                }
                Object woken = waiter.getResult();
                if (woken == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
        }
    }
}
