// Stand-in for AndroidX Lifecycle's ViewModelStoreOwner (renamed internal): what holds a ViewModelStore.
package unnamed;

public interface ViewModelStoreHolder {
    ViewModelStore getViewModelStore();
}
