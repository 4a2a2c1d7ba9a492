// Stand-in for AndroidX core's KeyEventDispatcher.Component (renamed internal): an activity that lets a key event skip its own dispatch and go to the platform's.
package unnamed;

import android.view.KeyEvent;

public interface KeyEventComponent {
    boolean superDispatchKeyEvent(KeyEvent event);
}
