// Stand-in for androidx.wear.watchface.data.ComplicationSlotMetadataWireFormat: the wire form of a complication slot's metadata, a versioned parcelable; its fields are not read here.
package androidx.wear.watchface.data;

import android.os.Parcelable;

import unnamed.ParcelItem;

public abstract class ComplicationSlotMetadataWireFormat implements ParcelItem, Parcelable {
}
