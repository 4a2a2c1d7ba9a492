// Stand-in for Compose foundation's LocalBringIntoViewSpec (renamed internal): the composition local of the spec that says where a rectangle should end up in a scroll viewport.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FocusLocals {
    private FocusLocals() {
    }

    public static final CompositionLocal current = new CompositionLocal((Function0<Object>) ScrollSpec::new);
}
