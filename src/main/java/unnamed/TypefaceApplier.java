/*
 * A Runnable that sets a typeface and style on a TextView while keeping its font variation
 * settings.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

public final class TypefaceApplier implements Runnable {

    public final Typeface typeface;
    public final int style;
    public final TextView textView;

    public TypefaceApplier(TextView textView, Typeface typeface, int style) {
        this.textView = textView;
        this.typeface = typeface;
        this.style = style;
    }

    @Override
    public final void run() {
        FontLookup lookup = FontVariationHelper.lookup;
        TextView textView = this.textView;
        // The settings are read before clearing, since clearing would lose them. They are cleared
        // before setTypeface and reapplied afterwards, and both steps are skipped when the
        // settings are empty or null.
        String fontVariationSettings = textView.getFontVariationSettings();
        if (!TextUtils.isEmpty(fontVariationSettings)) {
            FontVariationHelper.applyVariationSettings(textView, null);
        }
        textView.setTypeface(this.typeface, this.style);
        if (!TextUtils.isEmpty(fontVariationSettings)) {
            FontVariationHelper.applyVariationSettings(textView, fontVariationSettings);
        }
    }
}
