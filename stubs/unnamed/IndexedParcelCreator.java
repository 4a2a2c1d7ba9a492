// Stand-in for a Play services SafeParcelable creator (renamed internal, R8-merged by kind): kind 2 reads a StringBooleanPair (1: value, 2: enabled) from its numbered fields; the other kinds are not written yet.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IndexedParcelCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 2) {
            throw new IllegalStateException("IndexedParcelCreator kind " + kind + " is not written yet");
        }
        // Fields not written keep their defaults; unknown fields are skipped.
        int end = ParcelReader.validateObjectHeader(parcel);
        String value = null;
        boolean enabled = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    value = ParcelReader.createString(parcel, header);
                    break;
                case 2:
                    enabled = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new StringBooleanPair(value, enabled);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 2) {
            throw new IllegalStateException("IndexedParcelCreator kind " + kind + " is not written yet");
        }
        return new StringBooleanPair[size];
    }
}
