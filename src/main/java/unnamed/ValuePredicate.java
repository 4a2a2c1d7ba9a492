package unnamed;

/** Keeps the glucose points that can be used for a trend (kind 16): a finite, positive value. */
public final class ValuePredicate implements ComposeLambda2 {
    public final int kind;

    public ValuePredicate(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        float value = ((GlucosePoint) item).mmol;
        return Math.abs(value) <= Float.MAX_VALUE && value > 0.0F;
    }
}
