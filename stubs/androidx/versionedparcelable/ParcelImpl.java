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

    /**
     * Reads what writeToParcel wrote: the class name of the carried object, rebuilt through its
     * no-argument constructor (the stand-in parcelables carry no fields); null when none was written.
     */
    public ParcelImpl(Parcel in) {
        String name = in.readString();
        VersionedParcelable value = null;
        if (name != null) {
            try {
                value = (VersionedParcelable) Class.forName(name).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("VersionedParcel encountered ClassNotFoundException", e);
            }
        }
        this.parcel = value;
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
