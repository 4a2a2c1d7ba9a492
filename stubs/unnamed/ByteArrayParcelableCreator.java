// Stand-in for Play services' generated SafeParcelable creator (renamed internal, merged by kind): reads a ByteArrayParcelable (field 1: bytes).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteArrayParcelableCreator implements Parcelable.Creator<ByteArrayParcelable> {
    public final int kind;

    public ByteArrayParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ByteArrayParcelable createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        byte[] data = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if (ParcelReader.getFieldId(header) == 1) {
                data = ParcelReader.createByteArray(parcel, header);
            } else {
                ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ByteArrayParcelable(data);
    }

    @Override
    public ByteArrayParcelable[] newArray(int size) {
        return new ByteArrayParcelable[size];
    }
}
