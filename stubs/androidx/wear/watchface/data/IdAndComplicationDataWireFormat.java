// Stand-in for AndroidX Wear's IdAndComplicationDataWireFormat (watch-face host not rebuilt): a complication slot's id and its data in wire form, carried as a VersionedParcelable.
package androidx.wear.watchface.data;

import android.support.wearable.complications.ComplicationData;

import unnamed.VersionedParcelable;

public final class IdAndComplicationDataWireFormat implements VersionedParcelable {
    public final int id;
    public final ComplicationData complicationData;

    public IdAndComplicationDataWireFormat(int id, ComplicationData complicationData) {
        this.id = id;
        this.complicationData = complicationData;
    }
}
