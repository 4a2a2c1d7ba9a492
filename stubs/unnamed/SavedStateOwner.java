// Stand-in for AndroidX SavedState's SavedStateRegistryOwner (renamed internal): a lifecycle owner with a saved-state registry.
package unnamed;

public interface SavedStateOwner extends LifecycleOwner {
    SavedStateRegistry getSavedStateRegistry();
}
