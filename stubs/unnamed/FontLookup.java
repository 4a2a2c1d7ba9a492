// Stand-in for AppCompat's TextHelper.Api26Impl (renamed internal): the API 26 font variation calls on a TextView.
package unnamed;

import android.widget.TextView;

public final class FontLookup {
    public boolean setFontVariationSettings(TextView textView, String settings) {
        return textView.setFontVariationSettings(settings);
    }
}
