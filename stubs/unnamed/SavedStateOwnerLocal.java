// Stand-in for AndroidX SavedState Compose's LocalSavedStateRegistryOwner (renamed internal): the composition local of the SavedStateRegistryOwner the host provides; reading it where none was provided is an error.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SavedStateOwnerLocal {
    private SavedStateOwnerLocal() {
    }

    public static final LocalKey local = new LocalKey((Function0<Object>) () -> {
        CompositionLocals.missingDefault("LocalSavedStateRegistryOwner");
        return null;
    });
}
