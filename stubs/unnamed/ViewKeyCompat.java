// Stand-in for AndroidX core's ViewCompat unhandled-key dispatch (renamed internal, dispatchUnhandledKeyEventBeforeCallback): offers a key event no view handled to the unhandled-key listeners.
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class ViewKeyCompat {
    private ViewKeyCompat() {
    }

    /**
     * Whether an unhandled-key listener took the event. From API 28 the platform dispatches
     * unhandled key events to View.OnUnhandledKeyEventListener itself, so nothing is taken here;
     * below it, AndroidX's compat listeners would be asked, and this app registers none.
     */
    public static boolean dispatchUnhandled(View view, KeyEvent event) {
        return false;
    }
}
