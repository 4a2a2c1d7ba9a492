// Stand-in for AndroidX Lifecycle's Lifecycle (renamed internal): an owner's lifecycle state, with observers told of each event.
package unnamed;

public abstract class Lifecycle {
    /** The coroutine scope of this lifecycle (a LifecycleScope), made once by the first caller that asks for it. */
    public final java.util.concurrent.atomic.AtomicReference<Object> internalScopeRef = new java.util.concurrent.atomic.AtomicReference<>();

    public abstract void addObserver(LifecycleEventListener observer);

    public abstract void removeObserver(LifecycleEventListener observer);

    public abstract LifecycleState getCurrentState();
}
