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

    /** A bitmap drawn from a recorded picture (Bitmap.createBitmap(Picture, int, int, Config), API 28). */
    public static android.graphics.Bitmap createBitmap(android.graphics.Picture picture, int width, int height) {
        return android.graphics.Bitmap.createBitmap(picture, width, height, android.graphics.Bitmap.Config.ARGB_8888);
    }
}
