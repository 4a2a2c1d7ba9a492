// Stand-in for AndroidX Fragment's FragmentManager.isLoggingEnabled (renamed internal): whether the fragment manager logs at level, as the platform log's "FragmentManager" tag is set.
package unnamed;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static boolean isEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
