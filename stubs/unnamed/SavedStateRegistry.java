// Stand-in for AndroidX SavedState's SavedStateRegistry (renamed internal): the registry an owner's components restore their state from.
package unnamed;

import android.os.Bundle;

public final class SavedStateRegistry {
    public final SavedStateRegistryImpl impl;

    public SavedStateRegistry(SavedStateRegistryImpl impl) {
        this.impl = impl;
    }

    /** The provider registered under key, or null. */
    public SavedStateProvider getSavedStateProvider(String key) {
        return impl.providers.get(key);
    }

    public void registerSavedStateProvider(String key, SavedStateProvider provider) {
        if (impl.providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        impl.providers.put(key, provider);
    }

    public Bundle consumeRestoredStateForKey(String key) {
        return impl.consumeRestoredStateForKey(key);
    }
}
