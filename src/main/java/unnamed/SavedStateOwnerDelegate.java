/*
 * Wraps a StateOwner, adding a lifecycle and a saved-state registry while forwarding every state
 * lookup to the wrapped owner. Saved state is read once at construction under the registry key; if
 * it is a Bundle, a controller is created and restored from it. Otherwise the lifecycle and the
 * controller are each created lazily on first request and reused after that.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class SavedStateOwnerDelegate implements StateOwner, SavedStateOwner {

    public final StateOwner owner;
    public LifecycleRegistry lifecycleRegistry;
    public SavedStateController savedStateController;

    public SavedStateOwnerDelegate(StateOwner stateStore) {
        this.owner = stateStore;
        // Only a Bundle stored under this key counts as saved state; any other value is ignored.
        Object stateObject = stateStore.getState("androidx.savedstate.SavedStateRegistry");
        Bundle bundle;
        if (stateObject instanceof Bundle) {
            bundle = (Bundle) stateObject;
        } else {
            bundle = null;
        }
        if (bundle != null && this.savedStateController == null) {
            SavedStateRegistryImpl registryImpl = new SavedStateRegistryImpl(this, new ShaderSupplier(1, this));
            this.savedStateController = new SavedStateController(registryImpl);
            this.savedStateController.restoreState(bundle);
        }
        // Registers a DispatchTask for this delegate with the owner under the same key, after any
        // restore has run.
        this.owner.resolve(new DispatchTask(29, this), "androidx.savedstate.SavedStateRegistry");
    }

    @Override
    public final ResourceHolder resolve(ColorList colorFilter, String str) {
        return this.owner.resolve(colorFilter, str);
    }

    @Override
    public final boolean contains(Object obj) {
        return this.owner.contains(obj);
    }

    @Override
    public final Map asMap() {
        return this.owner.asMap();
    }

    @Override
    public final Object getState(String str) {
        return this.owner.getState(str);
    }

    @Override
    public final Lifecycle getLifecycle() {
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        if (lifecycleRegistry == null) {
            LifecycleRegistry lifecycleRegistry2 = new LifecycleRegistry(this, false);
            this.lifecycleRegistry = lifecycleRegistry2;
            return lifecycleRegistry2;
        }
        return lifecycleRegistry;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        SavedStateController savedStateController = this.savedStateController;
        if (savedStateController == null) {
            SavedStateRegistryImpl registryImpl = new SavedStateRegistryImpl(this, new ShaderSupplier(1, this));
            savedStateController = new SavedStateController(registryImpl);
            this.savedStateController = savedStateController;
            // Created on demand with no prior state when construction found no Bundle to restore.
            savedStateController.restoreState(null);
        }
        return (SavedStateRegistry) savedStateController.registry;
    }
}
