package unnamed;

/**
 * Tears down a ComposeHostView's composition once, on destroy or on an explicit dispose.
 */
public final class ComposeViewDisposer implements Disposer, LifecycleCallback {
    public final ParentHandle parent;
    public final ComposeHostView view;
    public boolean disposed;
    public ObservedLifecycle disposeHandle;
    public ComposableContent content;

    public ComposeViewDisposer(ComposeHostView view, ParentHandle parent) {
        this.view = view;
        this.parent = parent;
        this.content = CatalogHelpers.cacheSpecHuge;
    }

    /**
     * The teardown runs only once, but parent.release() runs on every call, including repeated
     * ones.
     */
    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            this.view.getView().setTag(unnamed.composeui.core.runtime.R.id.tag, null);
            ObservedLifecycle lifecycle = this.disposeHandle;
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
            this.disposeHandle = null;
            ViewComposition composition = this.view.composition;
            if (composition != null) {
                composition.recomposer.cancel();
            }
            this.view.composition = null;
        }
        this.parent.release();
    }

    public final void setContent(ComposableLambdaBase content) {
        ComposeLambdaTwo composeLambdaTwo = new ComposeLambdaTwo(22, this, (ComposableContent) content);
        // Composition is deferred until the view reports it is ready.
        this.view.setOnReadyForComposition(composeLambdaTwo);
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            dispose();
        } else if (event == LifecycleEvent.ON_CREATE && !this.disposed) {
            setContent(this.content);
        }
    }
}
