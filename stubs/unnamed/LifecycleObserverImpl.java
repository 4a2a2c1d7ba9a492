// Stand-in for an AndroidX Activity lifecycle observer (renamed internal) that ComponentActivity creates lazily and adds to its lifecycle: keeps the last event it was sent.
package unnamed;

public final class LifecycleObserverImpl implements LifecycleEventListener {
    public LifecycleEvent lastEvent;

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        this.lastEvent = event;
    }
}
