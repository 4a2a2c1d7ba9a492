// Stand-in for AndroidX VersionedParcelable's ParcelImpl: a Parcelable that carries a VersionedParcelable.
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.VersionedParcelable;

public class ParcelImpl implements Parcelable {
    private final VersionedParcelable parcel;

    public ParcelImpl(VersionedParcelable parcel) {
        this.parcel = parcel;
    }

    public VersionedParcelable getVersionedParcel() {
        return this.parcel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.parcel == null ? null : this.parcel.getClass().getName());
    }
}
