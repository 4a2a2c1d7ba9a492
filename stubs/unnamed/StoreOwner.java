// Stand-in for AndroidX Lifecycle's ViewModelStoreOwner (renamed internal): owns a ViewModel store.
package unnamed;

/** Holds the store its ViewModels live in. */
public class StoreOwner {
    public final StoreHolder holder;

    public StoreOwner(StoreHolder holder) {
        this.holder = holder;
    }

    /** The holder of a ViewModel store. */
    public static final class StoreHolder {
        public final Object store;

        public StoreHolder(Object store) {
            this.store = store;
        }
    }
}
