package unnamed;

/**
 * A sequence filter over GATT callbacks (kind 21): whether a callback is a SensorCallback, so
 * that SensorIdResolver can ask it for its sensor id.
 */
public final class FilterPredicate implements ComposeLambda2 {
    public final int kind;

    public FilterPredicate(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return item instanceof SensorCallback;
    }
}
