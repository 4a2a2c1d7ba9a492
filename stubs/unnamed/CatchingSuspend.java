// Stand-in for a renamed suspend function (renamed internal; its continuation is SuspendingContinuation2, which keeps a Throwable across a suspension): only its resumption is in this project, not its steps.
package unnamed;

public final class CatchingSuspend {
    private CatchingSuspend() {
    }

    public static Object invoke(Object first, Object second, Object third, Continuation continuation) {
        throw new UnsupportedOperationException("not available: the steps of SuspendingContinuation2's suspend function");
    }
}
