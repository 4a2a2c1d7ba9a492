// Stand-in for AndroidX Wear's complications ComplicationText (renamed internal): a text of complication data, turned into its wire form.
package unnamed;

import android.support.wearable.complications.ComplicationText;

public interface ComplicationTextSource {
    /** The empty text, used where data has no text. */
    TextPlaceholder EMPTY_TEXT = new TextPlaceholder();

    ComplicationText toComplicationText();
}
