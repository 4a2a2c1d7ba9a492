// Stand-in for a Play services Wearable listener event parcel that carries a DataHolder (listener code 16; renamed internal, Wearable Data Layer not rebuilt).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

public final class MetadataEvent extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MetadataEvent> CREATOR = new Parcelable.Creator<MetadataEvent>() {
        @Override
        public MetadataEvent createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            DataHolder data = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if (ParcelReader.getFieldId(header) == 2) {
                    data = (DataHolder) ParcelReader.createParcelable(parcel, header, DataHolder.CREATOR);
                } else {
                    ParcelReader.skipUnknownField(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new MetadataEvent(data);
        }

        @Override
        public MetadataEvent[] newArray(int size) {
            return new MetadataEvent[size];
        }
    };

    public final DataHolder data;

    public MetadataEvent(DataHolder data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        SafeParcelWriter.writeParcelable(parcel, 2, data, flags);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
