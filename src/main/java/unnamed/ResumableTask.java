/*
 * A continuation state object. invokeSuspend stores the resumed value in result, sets the top bit
 * of state while keeping its lower bits, and then hands itself to the coordinator's resume.
 */
package unnamed;

public final class ResumableTask extends BaseTask {
    public Object lastResult;
    public Object result;
    public int state;
    final public Coordinator coordinator;

    public ResumableTask(Coordinator coordinator, BaseTask baseContinuationImpl) {
        super(baseContinuationImpl);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(final Object invokeResult) {
        this.result = invokeResult;
        final int state = this.state;
        this.state = (state | Integer.MIN_VALUE);
        return this.coordinator.resume(this);
    }
}
