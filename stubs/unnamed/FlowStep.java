// Stand-in for a draggable node's drag block (renamed internal suspend lambda with the drag scope as receiver, kind 1): runs its step with that receiver.
package unnamed;

public final class FlowStep extends TypedNode implements Action {
    public final Action step;
    public final Object state;
    public final int which;
    private Object receiver;
    private int label;

    public FlowStep(Action step, Object state, Continuation continuation, int which) {
        super(2, continuation);
        this.step = step;
        this.state = state;
        this.which = which;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return ((FlowStep) create((Continuation) continuation, receiver)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object receiver) {
        FlowStep flowStep = new FlowStep(step, state, continuation, which);
        flowStep.receiver = receiver;
        return flowStep;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object done = step.invoke(receiver, this);
            if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return done;
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
