// Stand-in for a draggable node's drag-start coroutine (renamed internal suspend lambda): calls the node's onDragStarted callback (its startDispatcher) with the scope and the start position.
package unnamed;

public final class StartAction extends TypedNode {
    public final Object node;
    public final long offset;
    private Object scope;
    private int label;

    public StartAction(Object node, long offset, Continuation continuation) {
        super(2, continuation);
        this.node = node;
        this.offset = offset;
    }

    @Override
    public Continuation create(Continuation continuation, Object scope) {
        StartAction action = new StartAction(node, offset, continuation);
        action.scope = scope;
        return action;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object done = ((TriFunction) fieldOf(node, "startDispatcher")).invoke(scope, offset, this);
            if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return done;
            }
        }
        return KotlinUnit.INSTANCE;
    }

    /** A public field of the node (the node class is outside what this stand-in may name). */
    static Object fieldOf(Object node, String name) {
        try {
            return node.getClass().getField(name).get(node);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
