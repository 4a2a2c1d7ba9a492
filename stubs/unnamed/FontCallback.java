// Stand-in for AndroidX core's ResourcesCompat.FontCallback (renamed internal): told the typeface a font resource gave, or why it failed, on the main thread.
package unnamed;

import android.graphics.Typeface;

public abstract class FontCallback {
    public abstract void onFontRetrieved(Typeface typeface);

    /** reason: ResourcesCompat's failure code (-3 the font could not be loaded). */
    public abstract void onFontRetrievalFailed(int reason);
}
