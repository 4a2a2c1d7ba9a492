// Stand-in for AndroidX Wear's watchface-style DisplayText (renamed internal): a text shown in the style editor, given as text or as a string resource.
package unnamed;

import android.content.res.Resources;

public final class DisplayText {
    private final CharSequence text;
    private final Resources resources;
    private final int resId;

    public DisplayText(CharSequence text) {
        this.text = text;
        this.resources = null;
        this.resId = 0;
    }

    public DisplayText(Resources resources, int resId) {
        this.text = null;
        this.resources = resources;
        this.resId = resId;
    }

    public CharSequence toCharSequence() {
        return resources != null ? resources.getText(resId) : text;
    }

    @Override
    public String toString() {
        return String.valueOf(toCharSequence());
    }
}
