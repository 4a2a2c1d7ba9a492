/*
 * Resumable continuation that records the resumed value and re-enters its operation with itself.
 */
package unnamed;

public final class ResultContinuation extends BaseTask {
    public int state;
    public Object value;
    public ComposeLambda2 pending;
    public final AsyncOperation operation;

    public ResultContinuation(AsyncOperation operation, BaseTask parent) {
        super(parent);
        this.operation = operation;
    }

    @Override // unnamed.BaseTask
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit marks this frame as being resumed rather than freshly created.
        this.state |= Integer.MIN_VALUE;
        return this.operation.perform(null, this);
    }
}
