// Stand-in for AndroidX Lifecycle ViewModel Compose's LocalViewModelStoreOwner (renamed internal): the composition local of the ViewModelStoreOwner in scope, null where none was provided.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreOwnerLocal {
    private ViewModelStoreOwnerLocal() {
    }

    public static final LocalKey local = new LocalKey((Function0<Object>) () -> null);
}
