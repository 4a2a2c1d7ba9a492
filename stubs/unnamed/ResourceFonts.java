// Stand-in for AndroidX core's ResourcesCompat font loading (renamed internal): the typeface of a font resource, from the platform's Resources.getFont, told to the callback on the main thread.
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;

public final class ResourceFonts {
    private ResourceFonts() {
    }

    /**
     * Loads font resource id (value receives its resource value). Without a callback a font that
     * cannot be loaded throws Resources.NotFoundException; with one, the callback is told
     * (failure reason -3) and null is answered. The platform loader applies no extra style.
     */
    public static Typeface loadFont(Context context, int id, TypedValue value, int style, FontCallback callback, boolean fromLayoutInflater) {
        Resources resources = context.getResources();
        resources.getValue(id, value, true);
        Typeface typeface;
        try {
            typeface = resources.getFont(id);
        } catch (Resources.NotFoundException e) {
            typeface = null;
        }
        if (callback != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            final Typeface result = typeface;
            if (result != null) {
                handler.post(() -> callback.onFontRetrieved(result));
            } else {
                handler.post(() -> callback.onFontRetrievalFailed(-3));
            }
        } else if (typeface == null) {
            throw new Resources.NotFoundException("Font resource ID #0x" + Integer.toHexString(id) + " could not be retrieved.");
        }
        return typeface;
    }
}
