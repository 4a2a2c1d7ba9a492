// Stand-in for a Play services SafeParcelable creator (renamed internal, R8-merged by kind): kind 3 reads a ParcelableStatusHolder (2: code, 3: enabled) from its numbered fields.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreators implements Parcelable.Creator {
    public final int kind;

    public ParcelCreators(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 3) {
            throw new IllegalStateException("ParcelCreators kind " + kind + " is not written yet");
        }
        // Fields not written keep their defaults; unknown fields are skipped.
        int end = ParcelReader.validateObjectHeader(parcel);
        int code = 0;
        boolean enabled = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    code = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    enabled = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableStatusHolder(code, enabled);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 3) {
            throw new IllegalStateException("ParcelCreators kind " + kind + " is not written yet");
        }
        return new ParcelableStatusHolder[size];
    }
}
