// Stand-in for AndroidX core's KeyEventDispatcher.Component (renamed internal): an activity that can dispatch a key event to its superclass's handling.
package unnamed;

import android.view.KeyEvent;

public interface KeyEventComponent {
    boolean superDispatchKeyEvent(KeyEvent event);
}
