// Stand-in for kotlinx.coroutines' isActive extensions (CoroutineContextKt, CoroutineScopeKt; renamed internals): whether the job of a context or scope is still active.
package unnamed;

public final class CoroutineContexts {
    private CoroutineContexts() {
    }

    /** CoroutineContext.isActive: the context's job is active; true when the context has no job. */
    public static boolean isActive(Transformer context) {
        TransformerElement job = context.resolve(TaskKey.INSTANCE);
        return !(job instanceof CancellableJob) || ((CancellableJob) job).isActive();
    }

    /** The same question asked of a kotlin.coroutines context (kotlinx.coroutines' own isActive). */
    public static boolean isActive(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.JobKt.isActive(context);
    }

    /** CoroutineScope.isActive: the same question asked of the scope's context. */
    public static boolean isActive(ProviderSource scope) {
        return isActive(scope.getProvider());
    }

    /** CoroutineContext.cancel(cause): cancels the context's job, if it has one. */
    public static void cancel(Transformer context, java.util.concurrent.CancellationException cause) {
        TransformerElement job = context.resolve(TaskKey.INSTANCE);
        if (job instanceof CancellableJob) {
            ((CancellableJob) job).cancel(cause);
        }
    }
}
