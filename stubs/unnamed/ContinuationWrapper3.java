// Stand-in for Play services' task completion listeners (renamed internal; OnSuccessCompletionListener for kind 1, OnFailureCompletionListener for kind 0, OnCompleteCompletionListener without a kind): the executor and callback a task tells when it completes.
package unnamed;

public final class ContinuationWrapper3 {
    /** Kind of the listener made without one: told of every completion. */
    public static final int ON_COMPLETE = -1;

    public final TaskExecutor executor;
    public final Object callback;
    /** 1: told of a success, 0: of a failure, ON_COMPLETE: of either. */
    public final int kind;

    public ContinuationWrapper3(TaskExecutor executor, Object callback, int kind) {
        this.executor = executor;
        this.callback = callback;
        this.kind = kind;
    }

    public ContinuationWrapper3(TaskExecutor executor, Object callback) {
        this(executor, callback, ON_COMPLETE);
    }
}
