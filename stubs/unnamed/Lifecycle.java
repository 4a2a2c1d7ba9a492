// Stand-in for AndroidX Lifecycle's Lifecycle (renamed internal): an owner's lifecycle state, with observers told of each event.
package unnamed;

public abstract class Lifecycle {
    public abstract void addObserver(LifecycleEventListener observer);

    public abstract void removeObserver(LifecycleEventListener observer);

    public abstract LifecycleState getCurrentState();
}
