// Stand-in for Play services' generated SafeParcelable creator (renamed internal, merged by kind): reads a SafeParcelPair (field 1: version, field 2: ByteArrayParcelable).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelCreator implements Parcelable.Creator<SafeParcelPair> {
    public final int kind;

    public SafeParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public SafeParcelPair createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int version = 0;
        ByteArrayParcelable payload = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = ParcelReader.getFieldId(header);
            if (id == 1) {
                version = ParcelReader.readInt(parcel, header);
            } else if (id == 2) {
                payload = (ByteArrayParcelable) ParcelReader.createParcelable(parcel, header, ByteArrayParcelable.CREATOR);
            } else {
                ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new SafeParcelPair(version, payload);
    }

    @Override
    public SafeParcelPair[] newArray(int size) {
        return new SafeParcelPair[size];
    }
}
