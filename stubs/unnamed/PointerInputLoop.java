// Stand-in for Jetpack Compose's SuspendingPointerInputModifierNodeImpl launch block (renamed internal suspend lambda): runs the node's pointer-input handler with the node as its scope.
package unnamed;

public final class PointerInputLoop extends TypedNode {
    public final PointerInputNode node;
    private int label;

    public PointerInputLoop(PointerInputNode node, Continuation continuation, int kind) {
        super(2, continuation);
        this.node = node;
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new PointerInputLoop(this.node, continuation, 15);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            Object outcome = this.node.pointerHandlerNode.invoke(this.node, this);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
