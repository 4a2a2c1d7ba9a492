// Stand-in for AndroidX SavedState's SavedStateRegistryImpl (renamed internal): attaches to its owner once, during the owner's initialization, then takes the state restored for it.
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateRegistryImpl {
    /** The key under which a registry's own state sits in the owner's saved bundle. */
    public static final String SAVED_COMPONENTS_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";
    public final SavedStateOwner owner;
    public final ColorList onAttach;
    public boolean attached;
    public boolean restored;
    public Bundle restoredState;
    /** The registered providers by key, in registration order. */
    public final LinkedHashMap<String, SavedStateProvider> providers = new LinkedHashMap<>();

    public SavedStateRegistryImpl(SavedStateOwner owner, ColorList onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
    }

    public void performAttach() {
        if (owner.getLifecycle().getCurrentState() != LifecycleState.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        onAttach.invoke();
        attached = true;
    }

    public void performRestore(Bundle savedState) {
        if (!attached) {
            performAttach();
        }
        if (owner.getLifecycle().getCurrentState().isAtLeast(LifecycleState.STARTED)) {
            throw new IllegalStateException("performRestore cannot be called when owner is " + owner.getLifecycle().getCurrentState());
        }
        if (restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        restoredState = savedState != null ? savedState.getBundle(SAVED_COMPONENTS_KEY) : null;
        restored = true;
    }

    /** Takes (once) the state restored for key; null before the restore or when there is none. */
    public Bundle consumeRestoredStateForKey(String key) {
        if (!restored) {
            throw new IllegalStateException("You can consumeRestoredStateForKey only after super.onCreate of corresponding component");
        }
        if (restoredState == null) {
            return null;
        }
        Bundle result = restoredState.getBundle(key);
        restoredState.remove(key);
        if (restoredState.isEmpty()) {
            restoredState = null;
        }
        return result;
    }

    /** Writes the state to save into outBundle under SAVED_COMPONENTS_KEY: what was restored and not taken yet, then each provider's state under its key. */
    public void performSave(Bundle outBundle) {
        Bundle inState = new Bundle();
        if (restoredState != null) {
            inState.putAll(restoredState);
        }
        for (Map.Entry<String, SavedStateProvider> entry : providers.entrySet()) {
            inState.putBundle(entry.getKey(), entry.getValue().saveState());
        }
        if (!inState.isEmpty()) {
            outBundle.putBundle(SAVED_COMPONENTS_KEY, inState);
        }
    }
}
