// Stand-in for AndroidX Fragment's FragmentManager.isLoggingEnabled (renamed internal): whether FragmentManager logs at a level.
package unnamed;

import android.util.Log;

public final class FragmentLog {
    private FragmentLog() {
    }

    public static boolean isLoggable(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
