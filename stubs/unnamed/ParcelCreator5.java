// Stand-in for a Play services SafeParcelable creator (renamed internal, R8-merged by kind): kind 4 reads a ModelLabel (2: code, 3: label) from its numbered fields.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator5 implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator5(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 4) {
            throw new IllegalStateException("ParcelCreator5 kind " + kind + " is not written yet");
        }
        // Fields not written keep their defaults; unknown fields are skipped.
        int end = ParcelReader.validateObjectHeader(parcel);
        int code = 0;
        String label = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    code = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    label = ParcelReader.createString(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ModelLabel(code, label);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 4) {
            throw new IllegalStateException("ParcelCreator5 kind " + kind + " is not written yet");
        }
        return new ModelLabel[size];
    }
}
