// Stand-in for AndroidX Lifecycle Compose's LifecycleStartStopEffectScope (renamed internal): the scope a lifecycle effect runs in, over the lifecycle it observes.
package unnamed;

public final class LifecycleObserver implements LifecycleOwner {
    public final Lifecycle lifecycle;

    public LifecycleObserver(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
