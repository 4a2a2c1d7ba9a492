/*
 * Suspension frame for a pointer await. It records the value it is resumed with, sets the sign bit
 * of label and re-enters PointerSuspendHelpers.await with itself as the frame.
 */
package unnamed;

public final class ContinuationState extends BaseTask {
    public PointerHandlerCoroutine node;
    public PointerEventPass pass;
    public Object result;
    public int label;

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PointerSuspendHelpers.await(null, null, this);
    }
}
