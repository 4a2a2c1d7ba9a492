// Stand-in for AndroidX core's FontRequestWorker CallbackWrapper (renamed internal): hands a font request result to its callback on the callback's handler.
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;
import android.provider.FontsContract;

public final class FontCallbackWrapper {
    public final FontsContract.FontRequestCallback callback;
    public final Handler handler;

    public FontCallbackWrapper(FontsContract.FontRequestCallback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    /** Result code 0 delivers the typeface; any other code reports the failure. */
    public void deliverResult(FontResult2 result) {
        if (result.resultCode == 0) {
            Typeface typeface = result.typeface;
            this.handler.post(() -> this.callback.onTypefaceRetrieved(typeface));
        } else {
            int reason = result.resultCode;
            this.handler.post(() -> this.callback.onTypefaceRequestFailed(reason));
        }
    }
}
