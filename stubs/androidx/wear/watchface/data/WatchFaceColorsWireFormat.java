// Stand-in for androidx.wear.watchface.data.WatchFaceColorsWireFormat: the wire form of a watch face's colours, a versioned parcelable; its fields are not read here.
package androidx.wear.watchface.data;

import android.os.Parcelable;

import unnamed.ParcelItem;

public abstract class WatchFaceColorsWireFormat implements ParcelItem, Parcelable {
}
