// Stand-in for AndroidX Lifecycle Compose's LocalLifecycleOwner (renamed internal): the composition local of the LifecycleOwner that the host provides.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LifecycleLocals {
    private LifecycleLocals() {
    }

    /** The LifecycleOwner of the host; reading it where none was provided is an error. */
    public static final LocalKey LocalLifecycleOwner = new LocalKey((Function0<Object>) () -> {
        CompositionLocals.missingDefault("LocalLifecycleOwner");
        return null;
    });
}
