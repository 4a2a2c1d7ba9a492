// Stand-in for Jetpack Navigation's NavBackStackEntry.create (renamed internal): a new back stack entry with a fresh random id and no saved state.
package unnamed;

import android.os.Bundle;

import java.util.UUID;

public final class EntryFactory {
    private EntryFactory() {
    }

    public static NavBackStackEntry createEntry(ResourceProvider context, NavEntry destination, Bundle arguments,
            LifecycleState hostLifecycleState, Object viewModelStoreProvider) {
        return new NavBackStackEntry(context, destination, arguments, hostLifecycleState, viewModelStoreProvider,
                UUID.randomUUID().toString(), null);
    }
}
