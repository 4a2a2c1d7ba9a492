/*
 * Parcelable pairing an int count with a NavigationEntry, written in the safe-parcel layout as
 * field 2 and field 3 inside an object header; CREATOR rebuilds it.
 */
package unnamed;

import android.os.Parcel;

import androidx.annotation.NonNull;

public final class ParcelableWrapper extends AbstractSafeParcelable {
    @androidx.annotation.NonNull
    public static final android.os.Parcelable.Creator<ParcelableWrapper> CREATOR = new ParcelableWrapperCreator(4);
    public final NavigationEntry payload;
    public final int count;

    public ParcelableWrapper(int i, @NonNull NavigationEntry entry) {
        this.count = i;
        this.payload = entry;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 2, this.count);
        // The caller's flags are passed on to the nested entry's own write.
        SafeParcelWriter.writeParcelable(parcel, 3, this.payload, i);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
