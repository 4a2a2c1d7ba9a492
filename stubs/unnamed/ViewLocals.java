// Stand-in for Compose UI's LocalView (renamed internal): the composition local of the host View (a ViewBox); reading it where no host provided it fails like any required local.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ViewLocals {
    private ViewLocals() {
    }

    public static final LocalKey hostView = new LocalKey((Function0<Object>) () -> {
        CompositionLocals.missingDefault("LocalView");
        return null;
    });
}
