// Stand-in for a Play services SafeParcelable creator (renamed internal, R8-merged by kind): kind 3 reads a FileDescriptorHolder (2: version, 3: descriptor, 4: flag) from its numbered fields.
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

/**
 * In this stub only kind 3 is read, and any other kind throws IllegalStateException from both
 * methods, unlike Play services' SafeParcelable creators, which build their object from the
 * parcel.
 */
public final class HolderCreator implements Parcelable.Creator {
    public final int kind;

    public HolderCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 3) {
            throw new IllegalStateException("HolderCreator kind " + kind + " is not written yet");
        }
        // Fields not written keep their defaults; unknown fields are skipped.
        int end = ParcelReader.validateObjectHeader(parcel);
        int version = 0;
        ParcelFileDescriptor descriptor = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    descriptor = (ParcelFileDescriptor) ParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    break;
                case 4:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new FileDescriptorHolder(version, descriptor, flag);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 3) {
            throw new IllegalStateException("HolderCreator kind " + kind + " is not written yet");
        }
        return new FileDescriptorHolder[size];
    }
}
