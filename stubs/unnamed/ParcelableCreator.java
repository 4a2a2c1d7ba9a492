// Stand-in for a Play services SafeParcelable creator (renamed internal, R8-merged by kind): kind 4 reads a ParcelableInt (2: value) from its numbered fields.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 4) {
            throw new IllegalStateException("ParcelableCreator kind " + kind + " is not written yet");
        }
        // Fields not written keep their defaults; unknown fields are skipped.
        int end = ParcelReader.validateObjectHeader(parcel);
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    value = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableInt(value);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 4) {
            throw new IllegalStateException("ParcelableCreator kind " + kind + " is not written yet");
        }
        return new ParcelableInt[size];
    }
}
