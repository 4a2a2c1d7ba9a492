package unnamed;

public final class SuspendingContinuation3 extends BaseTask {
    public Object result;
    public int label;
    public final FlowEmitter owner;

    public SuspendingContinuation3(FlowEmitter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call to emit as a resume of this continuation rather than
        // a fresh call.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
