package unnamed;

/**
 * Lazily builds and caches a context derived from source. The context adds a fresh CancellableJob
 * that is a child of the source's job and, when the source supplies a CompositionErrorContext, an
 * error handler. getProvider and disconnect share cachedSource under lock, and onLeave and
 * onDiscard cancel through disconnect. A disconnect that comes before the first getProvider is not
 * lost: the sentinel makes the later build start with an already cancelled job.
 */
public final class CacheConnector implements ProviderSource, ScopeObserver {
    /**
     * Stored in cachedSource when disconnect runs before any context was built.
     */
    public static final Transformer emptySentinel = CancelledCoroutineContext.INSTANCE;
    public volatile Transformer cachedSource;
    public final Transformer source;
    /**
     * Always this; getProvider and disconnect both synchronize on it.
     */
    public final CacheConnector lock;

    public CacheConnector(Transformer source) {
        this.source = source;
        this.lock = this;
    }

    @Override
    public final void onEnter() {
    }

    public final void disconnect() {
        synchronized (this.lock) {
            Transformer current = this.cachedSource;
            if (current == null) {
                // Nothing has been built yet, so this records the disconnect for getProvider to
                // apply later.
                this.cachedSource = emptySentinel;
            } else {
                // Cancels the built context, which stays cached, so later getProvider calls return
                // the cancelled context.
                CoroutineContexts.cancel(current, new ForgottenCoroutineScopeException());
            }
        }
    }

    @Override
    public final void onLeave() {
        disconnect();
    }

    @Override
    public final Transformer getProvider() {
        Transformer context = this.cachedSource;
        // Fast path without locking. The handler is created before taking the lock and is
        // discarded if another thread stored a built context in the meantime.
        if (context == null || context == emptySentinel) {
            CompositionErrorContext interceptor = (CompositionErrorContext) this.source.resolve(CompositionErrorContext.KEY);
            Transformer extra = interceptor != null ? new CompositionErrorHandler(interceptor, this) : EmptyCoroutineContext.INSTANCE;
            synchronized (this.lock) {
                // Re-read under the lock. A context already built by another thread is kept and
                // written back unchanged.
                context = this.cachedSource;
                if (context == null) {
                    Transformer base = this.source;
                    CancellableJob parent = (CancellableJob) base.resolve(TaskKey.INSTANCE);
                    context = base.chain(new CancellableJob(parent)).chain(EmptyCoroutineContext.INSTANCE).chain(extra);
                } else if (context == emptySentinel) {
                    Transformer base = this.source;
                    CancellableJob parent = (CancellableJob) base.resolve(TaskKey.INSTANCE);
                    CancellableJob job = new CancellableJob(parent);
                    // The job is cancelled before it joins the context, so callers after a
                    // disconnect never see a live job.
                    job.cancel(new ForgottenCoroutineScopeException());
                    context = base.chain(job).chain(EmptyCoroutineContext.INSTANCE).chain(extra);
                }
                this.cachedSource = context;
            }
        }
        return context;
    }

    @Override
    public final void onDiscard() {
        disconnect();
    }
}
