// Stand-in for a suspend function holder (renamed internal) whose execute SuspendStateMachine re-enters.
package unnamed;

public final class SuspendTask {
    private SuspendTask() {
    }

    /**
     * Re-entered by SuspendStateMachine when it resumes: the sign bit of label marks the resumption,
     * and the resumed value (a Failure is rethrown) completes the call. The body before the first
     * suspension is not part of the sources.
     */
    public static Object execute(Object a, Object b, Object c, Object d, Object e, Object f, Continuation continuation) {
        if (continuation instanceof SuspendStateMachine && (((SuspendStateMachine) continuation).label & Integer.MIN_VALUE) != 0) {
            SuspendStateMachine frame = (SuspendStateMachine) continuation;
            frame.label -= Integer.MIN_VALUE;
            Object result = frame.result;
            ResultChecks.throwOnFailure(result);
            return result;
        }
        throw new UnsupportedOperationException("execute: only the resumption of a suspended call is kept");
    }
}
