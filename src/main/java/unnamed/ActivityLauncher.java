/*
 * Single-method contract that takes an Intent and an int to launch for a result.
 */
package unnamed;

import android.content.Intent;

public interface ActivityLauncher {
    void launchForResult(Intent intent, int i);
}
