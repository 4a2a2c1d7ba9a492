/*
 * A continuation that stores the resumed value and re-enters its owner's load with a zero
 * argument.
 */
package unnamed;

public final class ContinuationWrapper2 extends BaseTask {
    public int label;
    public final SuspendSource owner;
    public Object result;

    public ContinuationWrapper2(SuspendSource wrapper, Continuation continuationImpl) {
        super(continuationImpl);
        this.owner = wrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the continuation as resumed before control goes back
        // into load.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(0L, this);
    }
}
