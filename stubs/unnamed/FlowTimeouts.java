// Stand-in for a renamed flow timeout collector (renamed internal; its continuation is ResultContinuation3, which keeps a channel and a scope): only its resumption is in this project, not its steps.
package unnamed;

public final class FlowTimeouts {
    private FlowTimeouts() {
    }

    public static Object collectWithTimeout(Object flow, long timeoutMillis, Object collector, Continuation continuation) {
        throw new UnsupportedOperationException("not available: the steps of ResultContinuation3's suspend function");
    }
}
