// Stand-in for AndroidX Lifecycle's SavedStateHandleAttacher (renamed internal, kind given): on the owner's ON_CREATE it stops listening and has the handles provider restore its state.
package unnamed;

public final class SavedStateAttacher implements LifecycleEventListener {
    public final int kind;
    public final HandlesProvider provider;

    public SavedStateAttacher(int kind, HandlesProvider provider) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (event != LifecycleEvent.ON_CREATE) {
            throw new IllegalStateException("Next event must be ON_CREATE, it was " + event);
        }
        source.getLifecycle().removeObserver(this);
        provider.restoreState();
    }
}
