// Stand-in for AndroidX Lifecycle's LifecycleEventObserver (renamed internal): hears each lifecycle event of an owner.
package unnamed;

public interface LifecycleEventListener {
    void onStateChanged(LifecycleOwner source, LifecycleEvent event);
}
