/*
 * Resume state for SuspendOperation.execute: invokeSuspend stores the resumed result, sets the top
 * bit of label as a marker, and calls owner.execute again with nulls and this object as the
 * continuation.
 */
package unnamed;

public final class ResumableCall extends BaseTask {
    public Object result;
    public int label;
    public final SuspendOperation owner;
    public int savedCount;
    public int savedIndex;
    public BoundsRect savedFlow = null;
    public Object savedReceiver = null;

    public ResumableCall(SuspendOperation operation, BaseTask continuation) {
        super(continuation);
        this.owner = operation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
