// Stand-in for kotlinx.coroutines' flow timeout operator (renamed internal): the suspend step ResultContinuation3 re-enters.
package unnamed;

public final class FlowTimeouts {
    /**
     * Re-entered by ResultContinuation3 when it resumes: the sign bit of label marks the resumption, the
     * resumed value (a Failure is rethrown) completes the call. The body before the first suspension is not part of the sources.
     */
    public static Object collectWithTimeout(Object flow, long timeoutMillis, Object collector, Continuation continuation) {
        if (continuation instanceof ResultContinuation3 && (((ResultContinuation3) continuation).label & Integer.MIN_VALUE) != 0) {
            ResultContinuation3 frame = (ResultContinuation3) continuation;
            frame.label -= Integer.MIN_VALUE;
            Object result = frame.result;
            if (result instanceof Failure) {
                throw rethrow(((Failure) result).exception);
            }
            return result;
        }
        throw new UnsupportedOperationException("collectWithTimeout: only the resumption of a suspended call is kept");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
