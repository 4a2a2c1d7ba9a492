// Stand-in for kotlinx.coroutines' JobNode (renamed internal): a handler a job runs on completion (or, when isOnCancelling, as soon as it starts cancelling).
package unnamed;

import java.util.function.Consumer;

/** Given to {@link CancellableJob#invokeOnCompletion}; receives the job's cause (null for a normal completion). */
public abstract class ContinuationBase implements Consumer<Throwable> {
    /** True for handlers that want to run when cancelling begins instead of on completion. */
    public abstract boolean isOnCancelling();

    public abstract void onException(Throwable cause);

    @Override
    public final void accept(Throwable cause) {
        onException(cause);
    }
}
