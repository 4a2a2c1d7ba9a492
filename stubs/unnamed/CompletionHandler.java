// Stand-in for a Kotlin coroutines completion-handler lambda (renamed internal): run when a job completes, with the job's cause; kind 27 finishes the shut-down of a recomposer whose effect job ended.
package unnamed;

public final class CompletionHandler implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final int kind;
    public final Object owner;
    public final Throwable cause;

    public CompletionHandler(int kind, Object owner, Throwable cause) {
        this.kind = kind;
        this.owner = owner;
        this.cause = cause;
    }

    @Override
    public kotlin.Unit invoke(Throwable jobCause) {
        if (kind == 27) {
            // The effect job has finished: the recomposer is shut down, and the first cause is kept.
            RecomposerHolder0 holder = (RecomposerHolder0) owner;
            synchronized (holder.stateLock) {
                Throwable closeCause = cause;
                if (closeCause == null) {
                    closeCause = jobCause;
                } else if (jobCause != null && !(jobCause instanceof java.util.concurrent.CancellationException) && jobCause != closeCause) {
                    closeCause.addSuppressed(jobCause);
                }
                holder.closeCause = closeCause;
                holder.effectJob = null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
