// Stand-in for AndroidX Lifecycle's LifecycleCoroutineScopeImpl (renamed internal): the coroutine scope of a Lifecycle (the Lifecycle stand-in's), cancelled when the lifecycle is destroyed.
package unnamed;

public final class LifecycleScope implements ProviderSource, LifecycleEventListener {
    public final Lifecycle lifecycle;
    public final Transformer coroutineContext;

    public LifecycleScope(Lifecycle lifecycle, Transformer coroutineContext) {
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        // A lifecycle already destroyed cancels the scope at once.
        if (lifecycle.getCurrentState() == LifecycleState.DESTROYED) {
            cancelJob();
        }
    }

    @Override
    public Transformer getProvider() {
        return coroutineContext;
    }

    /** register(): watches the lifecycle while it is not destroyed, otherwise cancels the scope. */
    public void register() {
        if (lifecycle.getCurrentState().isAtLeast(LifecycleState.INITIALIZED)) {
            lifecycle.addObserver(this);
        } else {
            cancelJob();
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (lifecycle.getCurrentState().compareTo(LifecycleState.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            cancelJob();
        }
    }

    private void cancelJob() {
        TransformerElement job = coroutineContext.resolve(TaskKey.INSTANCE);
        if (job instanceof CancellableJob) {
            ((CancellableJob) job).cancel(null);
        }
    }
}
