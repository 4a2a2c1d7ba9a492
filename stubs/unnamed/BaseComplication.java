// Stand-in for AndroidX Wear's complications ComplicationData (renamed internal): the base of typed complication data and its conversion to the wire form.
package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.support.wearable.complications.ComplicationData;
import android.support.wearable.complications.TimeDependentText;

public abstract class BaseComplication {
    public final ComplicationKind type;
    public final PendingIntent tapAction;
    /** The wire form this data was read from, or null when it was built here. */
    public final ComplicationData cachedWireData;
    public final ValidityRange validTimeRange;
    public final ComponentName dataSource;
    public final int persistencePolicy;
    public final int displayPolicy;
    public final BaseComplication dynamicValueInvalidationFallback;
    /** Set when the tap action could not be carried over a serialization. */
    public boolean tapActionLostDueToSerialization;

    public BaseComplication(ComplicationKind type, PendingIntent tapAction, ComplicationData cachedWireData, ValidityRange validTimeRange, ComponentName dataSource, int persistencePolicy, int displayPolicy, BaseComplication dynamicValueInvalidationFallback) {
        this.type = type;
        this.tapAction = tapAction;
        this.cachedWireData = cachedWireData;
        this.validTimeRange = validTimeRange;
        this.dataSource = dataSource;
        this.persistencePolicy = persistencePolicy;
        this.displayPolicy = displayPolicy;
        this.dynamicValueInvalidationFallback = dynamicValueInvalidationFallback;
        this.tapActionLostDueToSerialization = cachedWireData != null && cachedWireData.fields != null && cachedWireData.fields.getBoolean("TAP_ACTION_LOST");
    }

    /** Writes the fields every kind of data has; subclasses add their own after calling this. */
    public void applyToBuilder(WireDataBuilder builder) {
        builder.setDataSource(dataSource);
        builder.setPersistencePolicy(persistencePolicy);
        builder.setDisplayPolicy(displayPolicy);
        if (dynamicValueInvalidationFallback != null) {
            builder.setPlaceholder(dynamicValueInvalidationFallback.asWireComplicationData());
        }
    }

    /** Checks the data's own rules before it is sent; the base has none (kinds with rules override it). */
    public void validate() {
    }

    /** The wire form: the one this data was read from, or one built from its fields. */
    public ComplicationData asWireComplicationData() {
        if (cachedWireData != null) {
            return cachedWireData;
        }
        WireDataBuilder builder = new WireDataBuilder(type.wireType);
        applyToBuilder(builder);
        return builder.build();
    }

    /** The text read out for this data (its content description), or null. */
    public abstract TimeDependentText getTimeDependentText(Context context);
}
