package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ComposeViewDisposer implements Disposer, LifecycleEventObserver {
    public final ParentHandle parent;
    public final ComposeHostView view;
    public boolean disposed;
    public Lifecycle disposeHandle;
    public Action content;

    public ComposeViewDisposer(ComposeHostView view, ParentHandle parent) {
        this.view = view;
        this.parent = parent;
        this.content = CatalogHelpers.cacheSpecHuge;
    }

    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            this.view.getView().setTag(unnamed.composeui.core.runtime.R.id.tag, null);
            Lifecycle lifecycle = this.disposeHandle;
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

    public final void setContent(Action content) {
        // Content is not stored in the content field here; it is wrapped together with this
        // disposer and handed to the view as its callback.
        ComposeLambdaTwo composeLambdaTwo = new ComposeLambdaTwo(22, this, content);
        this.view.setOnReadyForComposition(composeLambdaTwo);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dispose();
        } else if (event == Lifecycle.Event.ON_CREATE && !this.disposed) {
            setContent(this.content);
        }
    }
}
