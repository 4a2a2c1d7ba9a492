// Stand-in for AndroidX Wear's NoDataComplicationData (renamed internal): complication data that says there is no data, with an optional placeholder to show meanwhile.
package unnamed;

import android.content.Context;
import android.support.wearable.complications.ComplicationData;
import android.support.wearable.complications.TimeDependentText;

public final class BasicComplicationContent extends BaseComplication {
    /** What to show while there is no data; null shows nothing. */
    public final BaseComplication placeholder;

    public BasicComplicationContent(BaseComplication placeholder, ComplicationData cachedWireData) {
        super(ComplicationKind.NO_DATA, null, cachedWireData, ValidityRange.ALWAYS, null, 0, 0, null);
        this.placeholder = placeholder;
    }

    @Override
    public void applyToBuilder(WireDataBuilder builder) {
        super.applyToBuilder(builder);
        if (placeholder != null) {
            builder.setPlaceholder(placeholder.asWireComplicationData());
        }
    }

    @Override
    public TimeDependentText getTimeDependentText(Context context) {
        return placeholder != null ? placeholder.getTimeDependentText(context) : null;
    }
}
