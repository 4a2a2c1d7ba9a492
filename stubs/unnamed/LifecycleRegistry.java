// Stand-in for AndroidX Lifecycle's LifecycleRegistry (renamed internal): the lifecycle an owner drives by events or states.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the current state and walks every observer to it one event at a time: up through
 * ON_CREATE, ON_START, ON_RESUME and down through ON_PAUSE, ON_STOP, ON_DESTROY.
 */
public class LifecycleRegistry extends Lifecycle {
    public final LifecycleOwner owner;
    /**
     * Only stored: nothing here checks the calling thread, unlike AndroidX, which throws off the
     * main thread when this is true.
     */
    public final boolean enforceMainThread;
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    private final Map<LifecycleEventListener, LifecycleState> observers = new LinkedHashMap<>();

    public LifecycleRegistry(LifecycleOwner owner, boolean enforceMainThread) {
        this.owner = owner;
        this.enforceMainThread = enforceMainThread;
    }

    @Override
    public void addObserver(LifecycleEventListener observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        observers.put(observer, currentState == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED);
        sync(observer);
    }

    /** Same as addObserver (the name ComponentActivity's back registration calls). */
    public void register(LifecycleEventListener observer) {
        addObserver(observer);
    }

    @Override
    public void removeObserver(LifecycleEventListener observer) {
        observers.remove(observer);
    }

    @Override
    public LifecycleState getCurrentState() {
        return currentState;
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        moveToState(targetState(event));
    }

    public void markState(LifecycleState state) {
        moveToState(state);
    }

    public void moveToState(LifecycleState state) {
        if (currentState == state) {
            return;
        }
        if (currentState == LifecycleState.INITIALIZED && state == LifecycleState.DESTROYED) {
            throw new IllegalStateException("no event down from INITIALIZED in component " + owner);
        }
        currentState = state;
        // Observers are synced oldest first in both directions, unlike AndroidX, which walks them
        // newest first on the way down.
        for (LifecycleEventListener observer : new ArrayList<>(observers.keySet())) {
            sync(observer);
        }
        if (state == LifecycleState.DESTROYED) {
            observers.clear();
        }
    }

    private void sync(LifecycleEventListener observer) {
        LifecycleState state;
        while ((state = observers.get(observer)) != null && state != currentState) {
            LifecycleEvent event = state.compareTo(currentState) < 0 ? upFrom(state) : downFrom(state);
            // A step with no event silently sets the observer to the current state here, where
            // AndroidX throws IllegalStateException.
            if (event == null) {
                observers.put(observer, currentState);
                return;
            }
            observers.put(observer, targetState(event));
            observer.onStateChanged(owner, event);
        }
    }

    private static LifecycleEvent upFrom(LifecycleState state) {
        switch (state) {
            // AndroidX's Event.upFrom gives null for DESTROYED, but here DESTROYED steps up by
            // ON_CREATE.
            case DESTROYED:
            case INITIALIZED:
                return LifecycleEvent.ON_CREATE;
            case CREATED:
                return LifecycleEvent.ON_START;
            case STARTED:
                return LifecycleEvent.ON_RESUME;
            default:
                return null;
        }
    }

    private static LifecycleEvent downFrom(LifecycleState state) {
        switch (state) {
            case RESUMED:
                return LifecycleEvent.ON_PAUSE;
            case STARTED:
                return LifecycleEvent.ON_STOP;
            case CREATED:
                return LifecycleEvent.ON_DESTROY;
            default:
                return null;
        }
    }

    static LifecycleState targetState(LifecycleEvent event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                return LifecycleState.CREATED;
            case ON_START:
            case ON_PAUSE:
                return LifecycleState.STARTED;
            case ON_RESUME:
                return LifecycleState.RESUMED;
            case ON_DESTROY:
                return LifecycleState.DESTROYED;
            default:
                throw new IllegalArgumentException(event + " has no target state");
        }
    }
}
