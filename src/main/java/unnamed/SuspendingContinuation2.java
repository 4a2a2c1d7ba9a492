package unnamed;

public final class SuspendingContinuation2 extends l90 {
    public Throwable L$0;
    public Object result;
    public int label;

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ga.N(null, null, null, this);
    }

    public SuspendingContinuation2(k90 continuation) {
        super(continuation);
    }
}
