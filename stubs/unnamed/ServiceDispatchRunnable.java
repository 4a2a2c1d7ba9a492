// Stand-in for AndroidX Lifecycle's ServiceLifecycleDispatcher.DispatchRunnable (renamed internal): hands one lifecycle event of a service to its registry, at most once.
package unnamed;

public final class ServiceDispatchRunnable implements Runnable {
    public final LifecycleRegistry registry;
    public final LifecycleEvent event;
    private boolean wasExecuted;

    public ServiceDispatchRunnable(LifecycleRegistry registry, LifecycleEvent event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!wasExecuted) {
            registry.handleLifecycleEvent(event);
            wasExecuted = true;
        }
    }
}
