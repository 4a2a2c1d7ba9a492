// Stand-in for a kotlinx.coroutines suspend helper (renamed internal) whose process SuspendInvocation re-enters.
package unnamed;

public final class CoroutineSupport {
    /**
     * Re-entered by SuspendInvocation when it resumes: the sign bit of label marks the resumption, the
     * resumed value (a Failure is rethrown) completes the call. The body before the first suspension is not part of the sources.
     */
    public static Object process(Object flow, Continuation continuation) {
        if (continuation instanceof SuspendInvocation && (((SuspendInvocation) continuation).label & Integer.MIN_VALUE) != 0) {
            SuspendInvocation frame = (SuspendInvocation) continuation;
            frame.label -= Integer.MIN_VALUE;
            Object result = frame.result;
            if (result instanceof Failure) {
                throw rethrow(((Failure) result).exception);
            }
            return result;
        }
        throw new UnsupportedOperationException("process: only the resumption of a suspended call is kept");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
