// Stand-in for AndroidX Wear's complications ComplicationText.EMPTY (renamed internal): the empty complication text.
package unnamed;

import android.support.wearable.complications.ComplicationText;

public final class TextPlaceholder implements ComplicationTextSource {
    @Override
    public ComplicationText toComplicationText() {
        return ComplicationText.plainText("");
    }

    @Override
    public String toString() {
        return "ComplicationText.EMPTY";
    }
}
