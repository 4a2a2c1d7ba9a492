package unnamed;

/**
 * The suspend lambda CgmHelpers.runBlockingCoroutine runs under runBlocking (kind 5): it runs
 * block with the coroutine's scope as receiver and gives back block's result (or
 * COROUTINE_SUSPENDED while it waits).
 */
public final class IndexedSuspendBlock extends TypedNode implements Action {
    public final Action block;
    public final int index;
    private Object receiver;
    private int label;

    public IndexedSuspendBlock(Action block, Continuation continuation, int index) {
        super(2, continuation);
        this.block = block;
        this.index = index;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return ((IndexedSuspendBlock) create((Continuation) continuation, receiver)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object receiver) {
        IndexedSuspendBlock copy = new IndexedSuspendBlock(block, continuation, index);
        copy.receiver = receiver;
        return copy;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            return block.invoke(receiver, this);
        }
        return result;
    }
}
