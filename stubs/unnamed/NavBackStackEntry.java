// Stand-in for Jetpack Navigation's NavBackStackEntry (renamed internal; also spelt Listener by some callers): one entry of the navigation back stack: its destination, arguments, id and lifecycle (at most its host's state).
package unnamed;

import android.os.Bundle;

public class NavBackStackEntry implements LifecycleOwner {
    public final ResourceProvider context;
    public final NavEntry destination;
    public final Bundle args;
    public LifecycleState hostLifecycleState;
    public final Object viewModelStoreProvider;
    /** The entry's unique id (a random UUID string). */
    public final String id;
    public final Bundle savedState;
    /** The entry's lifecycle (NavBackStackEntryImpl). */
    public final NavBackStackEntryImpl lifecycleHolder = new NavBackStackEntryImpl(this);

    public NavBackStackEntry(ResourceProvider context, NavEntry destination, Bundle args, LifecycleState hostLifecycleState,
            Object viewModelStoreProvider, String id, Bundle savedState) {
        this.context = context;
        this.destination = destination;
        this.args = args;
        this.hostLifecycleState = hostLifecycleState;
        this.viewModelStoreProvider = viewModelStoreProvider;
        this.id = id;
        this.savedState = savedState;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleHolder.lifecycleRegistry;
    }

    /** Sets the highest state this entry's lifecycle may reach (its maxLifecycle) and moves it there. */
    public void moveToState(LifecycleState maxState) {
        lifecycleHolder.maxLifecycle = maxState;
        lifecycleHolder.updateState();
    }

    /** The host's lifecycle moved: the entry follows it, up to its maximum. */
    public void setHostLifecycleState(LifecycleState state) {
        hostLifecycleState = state;
        lifecycleHolder.updateState();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NavBackStackEntry && id.equals(((NavBackStackEntry) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
