// Stand-in for AndroidX SavedState's SavedStateRegistryController (renamed internal): makes an owner's registry and restores it from the saved bundle.
package unnamed;

import android.os.Bundle;

public final class SavedStateController {
    public final SavedStateRegistryImpl impl;
    public final SavedStateRegistry registry;

    public SavedStateController(SavedStateRegistryImpl impl) {
        this.impl = impl;
        this.registry = new SavedStateRegistry(impl);
    }

    /** Attaches the registry if it is not yet, then takes its part of the saved bundle (none for null). */
    public void restoreState(Bundle savedState) {
        impl.performRestore(savedState);
    }

    /** Saves the registry's state into outBundle. */
    public void performSave(Bundle outBundle) {
        impl.performSave(outBundle);
    }
}
