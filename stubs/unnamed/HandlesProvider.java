// Stand-in for AndroidX Lifecycle's SavedStateHandlesProvider (renamed internal): restores, once, the saved state of an owner's SavedStateHandles, and saves them (with what is not restored yet) under the provider's key.
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class HandlesProvider implements SavedStateProvider {
    public static final String KEY = "androidx.lifecycle.internal.SavedStateHandlesProvider";
    /** The key the owner's SavedStateHandlesVM is kept under in its store. */
    public static final String VM_KEY = "androidx.lifecycle.internal.SavedStateHandlesVM";
    public final SavedStateRegistry savedStateRegistry;
    public final ViewModelStoreHolder viewModelStoreOwner;
    public boolean restored;
    /** The handles' saved state by handle key, until each handle takes its own. */
    public Bundle restoredState;

    public HandlesProvider(SavedStateRegistry savedStateRegistry, ViewModelStoreHolder viewModelStoreOwner) {
        this.savedStateRegistry = savedStateRegistry;
        this.viewModelStoreOwner = viewModelStoreOwner;
    }

    /** Takes the state restored for this provider, once, keeping what is not yet taken. */
    public void restoreState() {
        if (!restored) {
            Bundle newState = savedStateRegistry.consumeRestoredStateForKey(KEY);
            Bundle state = new Bundle();
            if (restoredState != null) {
                state.putAll(restoredState);
            }
            if (newState != null) {
                state.putAll(newState);
            }
            restoredState = state;
            restored = true;
        }
    }

    @Override
    public Bundle saveState() {
        Bundle outState = new Bundle();
        if (restoredState != null) {
            outState.putAll(restoredState);
        }
        Object model = viewModelStoreOwner.getViewModelStore().map.get(VM_KEY);
        if (model instanceof ScopeModel) {
            for (Map.Entry<String, StateHandle> entry : ((ScopeModel) model).handles.entrySet()) {
                StateHandle handle = entry.getValue();
                Bundle handleState = new Bundle();
                for (String key : handle.keys()) {
                    put(handleState, key, handle.get(key));
                }
                outState.putBundle(entry.getKey(), handleState);
            }
        }
        restored = false;
        return outState;
    }

    /** Puts a saved value under key: Parcelable or Serializable values only (null too), as a saved-state handle accepts them. */
    private static void put(Bundle bundle, String key, Object value) {
        if (value == null) {
            bundle.putString(key, null);
        } else if (value instanceof android.os.Parcelable) {
            bundle.putParcelable(key, (android.os.Parcelable) value);
        } else if (value instanceof java.io.Serializable) {
            bundle.putSerializable(key, (java.io.Serializable) value);
        } else {
            throw new IllegalArgumentException("Can't put value with type " + value.getClass() + " into saved state");
        }
    }
}
