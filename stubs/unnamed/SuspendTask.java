// Stand-in for a renamed suspend function of six arguments (renamed internal; its continuation is SuspendStateMachine): only its resumption is in this project, not its steps.
package unnamed;

public final class SuspendTask {
    private SuspendTask() {
    }

    public static Object execute(Object a, Object b, Object c, Object d, Object e, Object f, Continuation continuation) {
        throw new UnsupportedOperationException("not available: the steps of SuspendStateMachine's suspend function");
    }
}
