// Stand-in for AndroidX SavedState's SavedStateRegistryImpl (renamed internal): attaches to its owner once, during the owner's initialization, then takes the state restored for it.
package unnamed;

import android.os.Bundle;

public final class SavedStateRegistryImpl {
    /** The key under which a registry's own state sits in the owner's saved bundle. */
    public static final String SAVED_COMPONENTS_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";
    public final SavedStateOwner owner;
    public final ColorList onAttach;
    public boolean attached;
    public boolean restored;
    public Bundle restoredState;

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

    /** Writes the state to save into outBundle under SAVED_COMPONENTS_KEY: what was restored and not taken yet (no providers register here). */
    public void performSave(Bundle outBundle) {
        Bundle inState = new Bundle();
        if (restoredState != null) {
            inState.putAll(restoredState);
        }
        if (!inState.isEmpty()) {
            outBundle.putBundle(SAVED_COMPONENTS_KEY, inState);
        }
    }
}
