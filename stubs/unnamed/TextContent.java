// Stand-in for AndroidX Wear complications' PlainComplicationText (renamed internal): a plain text of complication data, held in its wire form.
package unnamed;

import android.support.wearable.complications.ComplicationText;

public final class TextContent implements ComplicationTextSource {
    public final ComplicationText delegate;

    public TextContent(ComplicationText delegate) {
        this.delegate = delegate;
    }

    @Override
    public ComplicationText toComplicationText() {
        return delegate;
    }

    @Override
    public String toString() {
        return "PlainComplicationText(delegate=" + delegate + ")";
    }
}
