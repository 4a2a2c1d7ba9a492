// Stand-in for a suspend operation (renamed internal) that ResumableCall re-enters.
package unnamed;

public final class SuspendOperation {
    /**
     * Re-entered by ResumableCall when it resumes: the sign bit of label marks the resumption, the
     * resumed value (a Failure is rethrown) completes the call. The body before the first suspension is not part of the sources.
     */
    public Object execute(Object receiver, Object argument, Continuation continuation) {
        if (continuation instanceof ResumableCall && (((ResumableCall) continuation).label & Integer.MIN_VALUE) != 0) {
            ResumableCall frame = (ResumableCall) continuation;
            frame.label -= Integer.MIN_VALUE;
            Object result = frame.result;
            if (result instanceof Failure) {
                throw rethrow(((Failure) result).exception);
            }
            return result;
        }
        throw new UnsupportedOperationException("execute: only the resumption of a suspended call is kept");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
