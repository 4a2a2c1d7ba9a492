// Stand-in for the IO block StatusUpdateLambda waits for (raw name kept: a suspend block whose body is stated nowhere and whose caller nothing builds): it would answer a Boolean; running it throws "not available".
package unnamed;

public final class au extends TypedNode {
    public final boolean enabled;
    public final long timeoutMillis;
    public final int retryCount;
    public final boolean delayMillis;
    public final long resultState;

    public au(boolean enabled, long timeoutMillis, int retryCount, boolean delayMillis, long resultState, Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
        this.timeoutMillis = timeoutMillis;
        this.retryCount = retryCount;
        this.delayMillis = delayMillis;
        this.resultState = resultState;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new au(enabled, timeoutMillis, retryCount, delayMillis, resultState, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        throw new UnsupportedOperationException("not available: the status check this block runs is not stated");
    }
}
