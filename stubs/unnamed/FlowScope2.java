// Stand-in for a Compose scrollable state's suspend scroll step (renamed internal).
package unnamed;

public class FlowScope2 {
    /**
     * Re-entered by FlowCollectContinuation2 when it resumes: the sign bit of label marks the resumption, the
     * resumed value (a Failure is rethrown) completes the call. The body before the first suspension is not part of the sources.
     */
    public Object process(int index, int offset, BaseTask continuation) {
        if (continuation instanceof FlowCollectContinuation2 && (((FlowCollectContinuation2) continuation).label & Integer.MIN_VALUE) != 0) {
            FlowCollectContinuation2 frame = (FlowCollectContinuation2) continuation;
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
