// Stand-in for a suspend coordinator (renamed internal) that ResumableTask re-enters.
package unnamed;

public final class Coordinator {
    /**
     * Re-entered by ResumableTask when it resumes: the sign bit of state marks the resumption, the
     * resumed value (a Failure is rethrown) completes the call. The body before the first suspension is not part of the sources.
     */
    public Object resume(Continuation continuation) {
        if (continuation instanceof ResumableTask && (((ResumableTask) continuation).state & Integer.MIN_VALUE) != 0) {
            ResumableTask frame = (ResumableTask) continuation;
            frame.state -= Integer.MIN_VALUE;
            Object result = frame.result;
            if (result instanceof Failure) {
                throw rethrow(((Failure) result).exception);
            }
            return result;
        }
        throw new UnsupportedOperationException("resume: only the resumption of a suspended call is kept");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
