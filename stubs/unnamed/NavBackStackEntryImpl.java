// Stand-in for AndroidX Navigation's NavBackStackEntryImpl (renamed internal): the lifecycle of one back-stack entry, at the lower of its host's state and its own maximum.
package unnamed;

public final class NavBackStackEntryImpl {
    public final NavBackStackEntry entry;
    public final LifecycleRegistry lifecycleRegistry;
    public LifecycleState maxLifecycle = LifecycleState.RESUMED;

    public NavBackStackEntryImpl(NavBackStackEntry entry) {
        this.entry = entry;
        this.lifecycleRegistry = new LifecycleRegistry(entry, false);
    }

    /** Moves the lifecycle to the lower of the host's state and maxLifecycle. */
    public void updateState() {
        LifecycleState host = entry.hostLifecycleState;
        LifecycleState target = host.ordinal() < maxLifecycle.ordinal() ? host : maxLifecycle;
        if (lifecycleRegistry.currentState == LifecycleState.INITIALIZED && target == LifecycleState.DESTROYED) {
            return;
        }
        lifecycleRegistry.moveToState(target);
    }
}
