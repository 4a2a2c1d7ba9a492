// Stand-in for AndroidX core's Api28Impl helpers (renamed internal): platform calls added in API 28.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class PlatformApi28 {
    private PlatformApi28() {
    }

    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
