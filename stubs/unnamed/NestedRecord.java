// Stand-in for a Play services SafeParcelable (renamed internal; Play services not rebuilt) nested in DescriptorRecord (field 3); no field of it is read here.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NestedRecord extends AbstractSafeParcelable {
    /** Reads the object header and skips its fields: no field of it is read here. */
    public static final Parcelable.Creator<NestedRecord> CREATOR = new Parcelable.Creator<NestedRecord>() {
        @Override
        public NestedRecord createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelReader.skipUnknownField(parcel, parcel.readInt());
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new NestedRecord();
        }

        @Override
        public NestedRecord[] newArray(int size) {
            return new NestedRecord[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
