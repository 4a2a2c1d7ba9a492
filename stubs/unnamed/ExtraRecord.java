// Stand-in for a Play services SafeParcelable (renamed internal; Play services not rebuilt) nested in DescriptorRecord (field 7); no field of it is read here.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExtraRecord extends AbstractSafeParcelable {
    /** Reads the object header and skips its fields: no field of it is read here. */
    public static final Parcelable.Creator<ExtraRecord> CREATOR = new Parcelable.Creator<ExtraRecord>() {
        @Override
        public ExtraRecord createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelReader.skipUnknownField(parcel, parcel.readInt());
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new ExtraRecord();
        }

        @Override
        public ExtraRecord[] newArray(int size) {
            return new ExtraRecord[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
