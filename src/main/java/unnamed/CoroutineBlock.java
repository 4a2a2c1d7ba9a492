// Stand-in for Jetpack Compose's DefaultScrollableState.scroll block (renamed internal suspend lambda, kind 7): the scroll runs under the state's mutex with its ScrollScope, the in-progress state true while it runs.
package unnamed;

public final class CoroutineBlock extends BaseTask implements Action {
    public final BleScanController state;
    public final ScrollPriority priority;
    public final Action block;
    public final int kind;
    private int label;

    public CoroutineBlock(BleScanController state, ScrollPriority priority, Action block, Continuation completion, int kind) {
        super(completion);
        this.state = state;
        this.priority = priority;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new CoroutineBlock(state, priority, block, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((CoroutineBlock) create((Continuation) continuation, scope)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        MutableState2 scrolling = (MutableState2) state.stateHolder;
        Object outcome = result;
        try {
            ResultChecks.throwOnFailure(result);
            // Resumed (label 1): the scroll has ended with result, so it is not started again.
            if (label == 0) {
                label = 1;
                scrolling.setValue(Boolean.TRUE);
                outcome = ((UpdateGuard) state.context).mutateWith(state.callbackHolder, priority, block, this);
            }
            return outcome;
        } finally {
            // A suspended scroll is still in progress until it resumes.
            if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                scrolling.setValue(Boolean.FALSE);
            }
        }
    }
}
