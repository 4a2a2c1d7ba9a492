package unnamed;

/**
 * The prediction profile builder's steps on a ProfileEntry: kind 25 keeps an entry whose start is
 * a minute of the day (0..1439), kind 26 gives its start minute, the key that duplicates share.
 */
public final class LayoutLambdas implements ComposeLambda2 {
    public final int kind;

    public LayoutLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        int startMinute = ((ProfileEntry) argument).startMinute;
        if (kind == 25) {
            return startMinute >= 0 && startMinute < 1440;
        }
        return startMinute;
    }
}
