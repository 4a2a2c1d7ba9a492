// Stand-in for a Play services SafeParcelable response (renamed internal; Play services not rebuilt): an int (field 1) and a nested parcel (field 2).
package unnamed;

import android.os.Parcel;

public final class InnerParcelHolder extends AbstractSafeParcelable {
    public final int value;
    public final InnerParcel inner;

    public InnerParcelHolder(int value, InnerParcel inner) {
        this.value = value;
        this.inner = inner;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        SafeParcelWriter.writeInt(parcel, 1, value);
        SafeParcelWriter.writeParcelable(parcel, 2, inner, flags);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
