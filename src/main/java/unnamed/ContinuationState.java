package unnamed;

/**
 * Resumption record for the pointer await step.
 */
public final class ContinuationState extends BaseTask {
    public PointerScopeNode node;
    public EventPass pass;
    public Object result;
    public int label;

    public ContinuationState(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object runStep(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the low bits. await is then re-entered with this
        // state.
        this.label |= Integer.MIN_VALUE;
        return PointerAwait.await(null, null, this);
    }
}
