// Stand-in for Wear Compose Material3's LocalScaffoldState (renamed internal): the scaffold state in scope; where no app scaffold provides one, a new state without an app time text.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class OverlayStateLocal {
    private OverlayStateLocal() {
    }

    public static final LocalKey local = new LocalKey((Function0<Object>) () -> new OverlayState(null));
}
