// Stand-in for a Play services SafeParcelable response (renamed internal; Play services not rebuilt): a status (field 2) and a nested parcel (field 3).
package unnamed;

import android.os.Parcel;

public final class NestedParcelHolder extends AbstractSafeParcelable {
    public final int status;
    public final NestedParcel nested;

    public NestedParcelHolder(int status, NestedParcel nested) {
        this.status = status;
        this.nested = nested;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        SafeParcelWriter.writeInt(parcel, 2, status);
        SafeParcelWriter.writeParcelable(parcel, 3, nested, flags);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
