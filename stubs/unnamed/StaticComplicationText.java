// Stand-in for AndroidX Wear complications' DelegatingComplicationText (renamed internal): a ComplicationText backed by the wire-format text it was read from.
package unnamed;

import android.support.wearable.complications.ComplicationText;

public final class StaticComplicationText implements ComplicationTextValue {
    public final ComplicationText delegate;

    public StaticComplicationText(ComplicationText delegate) {
        this.delegate = delegate;
    }

    @Override
    public String toString() {
        return "DelegatingComplicationText(delegate=" + delegate + ")";
    }
}
