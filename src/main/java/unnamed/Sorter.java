package unnamed;

/**
 * Filter of timed points before they are sorted (kind 0): keeps the points with a positive time.
 */
public final class Sorter implements ComposeLambda2 {
    public final int kind;

    public Sorter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        return ((Number) ((TimedValue) argument).timestamp).longValue() > 0L;
    }
}
