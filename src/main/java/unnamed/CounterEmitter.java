/*
 * Flow collector that counts emissions in an IntStateCell. Every emit adds one to the counter and
 * returns Unit, in either branch of kind.
 */
package unnamed;

public final class CounterEmitter implements FlowCollector {
    public final int kind;
    public final IntStateCell counter;

    public CounterEmitter(IntStateCell counter, int kind) {
        this.kind = kind;
        this.counter = counter;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                ((Number) value).longValue();
                this.counter.set(this.counter.get() + 1);
                return KotlinUnit.INSTANCE;
            default:
                ((Number) value).longValue();
                this.counter.set(this.counter.get() + 1);
                return KotlinUnit.INSTANCE;
        }
    }
}
