// Stand-in for Play services' generated safe-parcel creator (renamed internal, kind 3 of a shared creator class): reads a ResultParcelable back from its numbered fields.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultCreator implements Parcelable.Creator<ResultParcelable> {
    public final int kind;

    public ResultCreator(int kind) {
        this.kind = kind;
    }

    /** Field 2 is the code, field 3 the node; a field left out keeps 0 or null. */
    @Override
    public ResultParcelable createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int code = 0;
        Node2 node = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = ParcelReader.getFieldId(header);
            if (id == 2) {
                code = ParcelReader.readInt(parcel, header);
            } else if (id == 3) {
                node = (Node2) ParcelReader.createParcelable(parcel, header, Node2.CREATOR);
            } else {
                ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ResultParcelable(code, node);
    }

    @Override
    public ResultParcelable[] newArray(int size) {
        return new ResultParcelable[size];
    }
}
