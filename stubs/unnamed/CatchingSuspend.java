// Stand-in for a kotlinx.coroutines suspend helper that saves a caught Throwable across a suspension (renamed internal, ga.N in the sources).
package unnamed;

public final class CatchingSuspend {
    private CatchingSuspend() {}

    /**
     * Re-entered by SuspendingContinuation2 when it resumes: the sign bit of label marks the
     * resumption. A Throwable saved in L$0 is rethrown once the awaited step is done; otherwise the
     * resumed value (a Failure is rethrown) completes the call. The body before the first
     * suspension is not part of the sources.
     */
    public static Object invoke(Object first, Object second, Object third, Continuation continuation) {
        if (continuation instanceof SuspendingContinuation2 && (((SuspendingContinuation2) continuation).label & Integer.MIN_VALUE) != 0) {
            SuspendingContinuation2 frame = (SuspendingContinuation2) continuation;
            frame.label -= Integer.MIN_VALUE;
            Object result = frame.result;
            if (result instanceof Failure) {
                throw rethrow(((Failure) result).exception);
            }
            if (frame.L$0 != null) {
                throw rethrow(frame.L$0);
            }
            return result;
        }
        throw new UnsupportedOperationException("invoke: only the resumption of a suspended call is kept");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
