// Stand-in for a Play services SafeParcelable (renamed internal; Play services not rebuilt) nested in ParcelableStatus (field 1); no field of it is read here.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class HeaderInfo extends AbstractSafeParcelable {
    /** Reads the object header and skips its fields: no field of it is read here. */
    public static final Parcelable.Creator<HeaderInfo> CREATOR = new Parcelable.Creator<HeaderInfo>() {
        @Override
        public HeaderInfo createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelReader.skipUnknownField(parcel, parcel.readInt());
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new HeaderInfo();
        }

        @Override
        public HeaderInfo[] newArray(int size) {
            return new HeaderInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
