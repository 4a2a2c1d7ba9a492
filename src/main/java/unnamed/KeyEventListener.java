/*
 * Callback contract that takes a KeyEvent and returns a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventListener {
  public abstract boolean onKey(KeyEvent event);
}
