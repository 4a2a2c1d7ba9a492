// Stand-in for AndroidX DataStore's SingleProcessDataStore (renamed internal): the suspend steps its continuations re-enter, and the shared lock and set of files in use.
package unnamed;

public final class TaskRunner {
    /** Guards {@link #activePaths}. */
    public static final Object LOCK = new Object();
    /** Absolute paths of the files a store is open on. */
    public static final java.util.Set<String> activePaths = new java.util.LinkedHashSet<>();

    /**
     * Re-entered by DeferredValue when it resumes: the sign bit of flags marks the resumption, the
     * resumed value (a Failure is rethrown) completes the call. The body before the first suspension is not part of the sources.
     */
    public Object run(BaseTask continuation) {
        if (continuation instanceof DeferredValue && (((DeferredValue) continuation).flags & Integer.MIN_VALUE) != 0) {
            DeferredValue frame = (DeferredValue) continuation;
            frame.flags -= Integer.MIN_VALUE;
            Object result = frame.value;
            if (result instanceof Failure) {
                throw rethrow(((Failure) result).exception);
            }
            return result;
        }
        throw new UnsupportedOperationException("run: only the resumption of a suspended call is kept");
    }
    /**
     * Re-entered by SuspendResultCont when it resumes: the sign bit of label marks the resumption, the
     * resumed value (a Failure is rethrown) completes the call. The body before the first suspension is not part of the sources.
     */
    public Object execute(BaseTask continuation) {
        if (continuation instanceof SuspendResultCont && (((SuspendResultCont) continuation).label & Integer.MIN_VALUE) != 0) {
            SuspendResultCont frame = (SuspendResultCont) continuation;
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
