// Stand-in for AndroidX SavedState's SavedStateRegistry (renamed internal): the registry an owner's components restore their state from.
package unnamed;

public final class SavedStateRegistry {
    public final SavedStateRegistryImpl impl;

    public SavedStateRegistry(SavedStateRegistryImpl impl) {
        this.impl = impl;
    }
}
