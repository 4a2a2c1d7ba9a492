// Stand-in for a Play services Wearable response (renamed internal; Wearable Data Layer not rebuilt): a status code alone, as SafeParcel field 2.
package unnamed;

import android.os.Parcel;

public final class StatusParcel extends AbstractSafeParcelable {
    public final int status;

    public StatusParcel(int status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        SafeParcelWriter.writeInt(parcel, 2, status);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
