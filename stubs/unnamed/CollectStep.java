// Stand-in for a draggable node's drag steps (renamed internal suspend lambdas, kind picks which): kind 3 feeds each delta that forEachDelta gives to the drag scope's dragBy; kind 4 calls the node's onDragStopped callback (its stopDispatcher) with the scope and the stop velocity.
package unnamed;

public final class CollectStep extends TypedNode implements Action {
    public final Object first;
    public final Object second;
    public final FlowSource flowSource;
    public final int which;
    private Object receiver;
    private int label;

    public CollectStep(Object first, Object second, FlowSource flowSource, Continuation continuation, int which) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.flowSource = flowSource;
        this.which = which;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return ((CollectStep) create((Continuation) continuation, receiver)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object receiver) {
        CollectStep step = new CollectStep(first, second, flowSource, continuation, which);
        step.receiver = receiver;
        return step;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (label != 0) {
            return KotlinUnit.INSTANCE;
        }
        label = 1;
        Object done;
        if (which == 3) {
            // first is forEachDelta; second is the node.
            final MutationTarget dragScope = (MutationTarget) receiver;
            ComposeLambda2 onDelta = delta -> {
                if (delta instanceof Number) {
                    dragScope.dragBy(((Number) delta).floatValue());
                }
                return KotlinUnit.INSTANCE;
            };
            done = ((Action) first).invoke(onDelta, this);
        } else {
            // first is the node; second the stop event.
            float velocity = Float.intBitsToFloat((int) (((StopSignal) second).velocity >> 32));
            done = ((TriFunction) StartAction.fieldOf(first, "stopDispatcher")).invoke(receiver, velocity, this);
        }
        return done == CoroutineSingletons.COROUTINE_SUSPENDED ? done : KotlinUnit.INSTANCE;
    }
}
