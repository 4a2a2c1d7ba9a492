// Stand-in for Jetpack Navigation's NavBackStackEntry (renamed internal; also spelt Listener by some callers): one entry of the navigation back stack. Its members come with the navigation files that use them.
package unnamed;

import android.os.Bundle;

public class NavBackStackEntry {
    public final ResourceProvider context;
    public final NavEntry destination;
    public final Bundle args;
    public LifecycleState hostLifecycleState;
    public final Object viewModelStoreProvider;
    /** The entry's unique id (a random UUID string). */
    public final String id;
    public final Bundle savedState;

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
    public boolean equals(Object other) {
        return other instanceof NavBackStackEntry && id.equals(((NavBackStackEntry) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
