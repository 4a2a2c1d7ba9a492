package unnamed;

/**
 * A time filter over a sequence (kind 4): keeps the glucose points taken at or before the time
 * given, that is, none newer than the anchor a prediction curve starts from
 * (SensorSessionUtils). Kind 1 (ListArrayUtils.recentUnique, entries of the last 30 days) is
 * not stated beyond its threshold: the entries it filters are named nowhere.
 */
public final class TimePredicate implements ComposeLambda2 {
    public final long time;
    public final int kind;

    public TimePredicate(long time, int kind) {
        this.time = time;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        if (this.kind == 4) {
            return ((GlucosePoint) item).timestampMs <= this.time;
        }
        throw new UnsupportedOperationException("TimePredicate kind " + this.kind);
    }
}
