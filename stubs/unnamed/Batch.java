// Stand-in for Play services Wearable's GetCapabilityResponse (renamed internal, Wearable Data Layer not rebuilt): a status code and the capability it found, read by ParcelCreator4 (kind 3).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Batch extends AbstractSafeParcelable {
    public final int statusCode;
    /** The capability (a CapabilityInfo), or null. */
    public final Parcelable capability;

    public Batch(int statusCode, Parcelable capability) {
        this.statusCode = statusCode;
        this.capability = capability;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        SafeParcelWriter.writeInt(parcel, 2, statusCode);
        SafeParcelWriter.writeParcelable(parcel, 3, capability, flags);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
