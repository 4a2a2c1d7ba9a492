// Stand-in for kotlinx.coroutines' CoroutineDispatcher (renamed internal): the context element that runs a coroutine's steps.
package unnamed;

public abstract class CoroutineDispatcher implements TransformerElement {
    @Override
    public final TransformerKey getKey() {
        return InterceptorKey.INSTANCE;
    }

    /** False when the step may run right away in the caller's thread. */
    public boolean isDispatchNeeded(Transformer context) {
        return true;
    }

    /** Runs {@code block} on this dispatcher's thread(s). */
    public abstract void dispatch(Transformer context, Runnable block);

    /** Wraps {@code continuation} so that each resumption runs on this dispatcher. */
    public Continuation interceptContinuation(Continuation continuation) {
        return new DispatchedContinuation(this, continuation);
    }

    /** The dispatcher of {@code context}, or null when it has none. */
    public static CoroutineDispatcher of(Transformer context) {
        return context == null ? null : (CoroutineDispatcher) context.resolve(InterceptorKey.INSTANCE);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
