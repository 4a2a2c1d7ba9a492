/*
 * Singleton that calls permitUnsafeIntentLaunch on a StrictMode.VmPolicy.Builder and returns the
 * builder for chaining. That builder method exists from API level 31.
 */
package unnamed;

import android.os.StrictMode;

public final class StrictModeHelper {
    public static final StrictModeHelper INSTANCE = new StrictModeHelper();

    public final StrictMode.VmPolicy.Builder permitUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }

    public StrictModeHelper() {
    }
}
