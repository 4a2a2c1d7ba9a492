/*
 * Listener told of mode changes by an int code and handed a Bundle through restoreState.
 */
package unnamed;

import android.os.Bundle;

public interface SettingsListener {
    void onModeChanged(int i);

    void restoreState(Bundle bundle);
}
