// Stand-in for the body of Compose's DefaultDraggableState.drag (renamed internal suspend lambda, kind 23): runs the drag block with the state's drag scope as its receiver, at the given priority (no other drag competes here, so nothing is cancelled).
package unnamed;

public final class ScopedAction extends TypedNode {
    public final MutationTarget target;
    public final ScrollPriority priority;
    public final Action block;
    public final int which;
    private int label;

    public ScopedAction(MutationTarget target, ScrollPriority priority, Action block, Continuation continuation, int which) {
        super(2, continuation);
        this.target = target;
        this.priority = priority;
        this.block = block;
        this.which = which;
    }

    @Override
    public Continuation create(Continuation continuation, Object scope) {
        return new ScopedAction(target, priority, block, continuation, which);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object done = block.invoke(target, this);
            if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return done;
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
