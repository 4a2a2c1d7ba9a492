// Stand-in for a Compose pointer-input lambda (renamed internal): kind 6 is a tap handler that passes the captured reading to the captured callback.
package unnamed;

public final class PointerAction implements ComposeLambda2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PointerAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object offset) {
        if (kind != 6) {
            throw new IllegalStateException("PointerAction kind " + kind);
        }
        // The tap position is not used: a tap selects the captured reading.
        ((ComposeLambda2) first).invoke(second);
        return KotlinUnit.INSTANCE;
    }
}
