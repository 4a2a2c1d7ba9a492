/*
 * Resumption frame for PointerHandlerCoroutine.invokeNode: invokeSuspend stores the resumed value
 * in result, then calls the node again with this frame.
 */
package unnamed;

public final class ContinuationImpl extends BaseTask {
    public Object result;
    public int label;
    public final PointerHandlerCoroutine node;

    public ContinuationImpl(PointerHandlerCoroutine pointerHandlerNode, BaseTask baseTask) {
        super(baseTask);
        this.node = pointerHandlerNode;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.node.invokeNode(0L, null, this);
    }
}
