// Stand-in for AppCompat's TextHelper font variation helpers (renamed internal): applies font variation settings to a TextView.
package unnamed;

import android.widget.TextView;

public final class FontVariationHelper {
    public static final FontLookup lookup = new FontLookup();

    private FontVariationHelper() {
    }

    public static boolean applyVariationSettings(TextView textView, String settings) {
        return lookup.setFontVariationSettings(textView, settings);
    }
}
