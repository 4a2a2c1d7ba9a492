// Stand-in for AndroidX Navigation's NavViewModelStoreProvider (renamed internal): the ViewModelStore of a back-stack entry, by its id.
package unnamed;

public interface ViewModelStoreProvider {
    ViewModelStore getViewModelStore(String backStackEntryId);
}
