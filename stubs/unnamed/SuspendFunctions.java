// Stand-in for a renamed suspend function of five arguments and a time (renamed internal; its continuation is SuspendContinuation): only its resumption is in this project, not its steps.
package unnamed;

public final class SuspendFunctions {
    private SuspendFunctions() {
    }

    public static Object runSuspend(Object a, Object b, Object c, Object d, Object e, long time, Continuation continuation) {
        throw new UnsupportedOperationException("not available: the steps of SuspendContinuation's suspend function");
    }
}
