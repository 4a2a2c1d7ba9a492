// Stand-in for Play services' generated safe-parcel creator (renamed internal, kind 4 of a shared creator class): reads a ParcelableWrapper back from its numbered fields.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableWrapperCreator implements Parcelable.Creator<ParcelableWrapper> {
    public final int kind;

    public ParcelableWrapperCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Field 2 is the count; field 3, the entry, is skipped: NavigationEntry is abstract and has no
     * creator among the stand-ins, so the payload reads back as null.
     */
    @Override
    public ParcelableWrapper createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int count = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if (ParcelReader.getFieldId(header) == 2) {
                count = ParcelReader.readInt(parcel, header);
            } else {
                ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableWrapper(count, null);
    }

    @Override
    public ParcelableWrapper[] newArray(int size) {
        return new ParcelableWrapper[size];
    }
}
