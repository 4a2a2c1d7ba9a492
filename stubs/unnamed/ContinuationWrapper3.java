// Stand-in for Play services' task completion listeners (renamed internal; OnSuccessCompletionListener for kind 1, OnFailureCompletionListener for kind 0, OnCompleteCompletionListener without a kind): the executor and callback a task tells when it completes.
package unnamed;

import java.util.concurrent.Executor;

public final class ContinuationWrapper3 {
    /** Kind of the listener made without one: told of every completion. */
    public static final int ON_COMPLETE = -1;

    public final Executor executor;
    public final Object callback;
    /** 1: told of a success, 0: of a failure, ON_COMPLETE: of either. */
    public final int kind;

    public ContinuationWrapper3(Executor executor, Object callback, int kind) {
        this.executor = executor;
        this.callback = callback;
        this.kind = kind;
    }

    public ContinuationWrapper3(Executor executor, Object callback) {
        this(executor, callback, ON_COMPLETE);
    }

    /** Called by the completed task: runs the callback on the executor when the outcome is one of this listener's kind. */
    public void onComplete(PendingResult task) {
        if (kind != ON_COMPLETE && task.isSuccessful() != (kind == 1)) {
            return;
        }
        executor.execute(() -> ((OnCompleteListener) callback).onComplete(task));
    }
}
