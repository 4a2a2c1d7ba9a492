/*
 * Parcelable pair of a version number and a list of items, written in SafeParcelable form with the
 * version as field 1 and the list as field 2; CREATOR is a ParcelFactory.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelableItems extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableItems> CREATOR = new ParcelFactory(2);
    public final int version;
    public List items;

    public ParcelableItems(int version, List items) {
        this.version = version;
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeTypedList(parcel, 2, this.items);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
