// Stand-in for AndroidX core's KeyEventDispatcher (renamed internal): key events offered to the unhandled-key listeners before the view hierarchy; from API 28 the platform does that itself.
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class KeyEventHooks {
    private KeyEventHooks() {
    }

    /** True when a listener consumed event; no compat listeners are registered here, and API 28+ dispatches them itself. */
    public static boolean dispatchBeforeHierarchy(View root, KeyEvent event) {
        return false;
    }
}
