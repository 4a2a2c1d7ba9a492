// Stand-in for a renamed suspend function on a Flow (renamed internal; its continuation is SuspendInvocation): only its resumption is in this project, not its steps.
package unnamed;

public final class CoroutineSupport {
    private CoroutineSupport() {
    }

    public static Object process(Object flow, Continuation continuation) {
        throw new UnsupportedOperationException("not available: the steps of SuspendInvocation's suspend function");
    }
}
