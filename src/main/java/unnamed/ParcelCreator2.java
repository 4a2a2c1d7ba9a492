/*
 * Parcelable creator that reads one of several types from a Parcel, chosen by the id given at
 * construction. The colors type is read by a helper, and ParcelableIntState is a single raw int.
 * The other types are read as a length-delimited object: a header gives the end position, and each
 * field starts with an int header. Known field ids are read and unknown ones are skipped, and the
 * final position is checked, so fields may come in any order and fields added later are tolerated.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import androidx.wear.watchface.data.WatchFaceColorsWireFormat;

/**
 * passId fixes which type this creator builds. createFromParcel and newArray use the same mapping:
 * 0 colors wire format, 1 ParcelableIntState, 2 ParcelableInt, 3 DescriptorParcelable, others
 * PairParcelable.
 */
public final class ParcelCreator2 implements Parcelable.Creator {
    public final int passId;

    public ParcelCreator2(int passId) {
        this.passId = passId;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcelOut) {
        int objectId;
        int versionCode = this.passId;
        switch (versionCode) {
            case 0:
                // The class is passed to the helper so that it can read the colors type.
                return (WatchFaceColorsWireFormat) Helpers.readParcelableOf(ParcelCreator2.class, parcelOut);
            case 1:
                return new ParcelableIntState(parcelOut.readInt());
            case 2:
                // validateObjectHeader returns the end position of the object. Fields are read until that
                // point, and ensureAtEnd then checks the final position.
                int lecturePosition = ParcelReader.validateObjectHeader(parcelOut);
                // If field 2 never appears, the id stays 0.
                objectId = 0;
                while (parcelOut.dataPosition() < lecturePosition) {
                    int parentPos = parcelOut.readInt();
                    // Casting to char keeps the low 16 bits of the field header as the field id.
                    // The full int is still passed to the read and skip calls.
                    char fieldId = (char) parentPos;
                    if (fieldId != 2) {
                        ParcelReader.skipUnknownField(parcelOut, parentPos);
                    } else {
                        objectId = ParcelReader.readInt(parcelOut, parentPos);
                    }
                }
                ParcelReader.ensureAtEnd(parcelOut, lecturePosition);
                return new ParcelableInt(objectId);
            case 3:
                int tailPosition = ParcelReader.validateObjectHeader(parcelOut);
                objectId = 0;
                // fd stays null when field 3 is absent, so DescriptorParcelable can receive a null
                // descriptor.
                ParcelFileDescriptor fd = null;
                while (parcelOut.dataPosition() < tailPosition) {
                    int parentPos = parcelOut.readInt();
                    char fieldId = (char) parentPos;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            ParcelReader.skipUnknownField(parcelOut, parentPos);
                        } else {
                            // The descriptor is built through ParcelFileDescriptor.CREATOR, the
                            // platform's own creator for that type.
                            fd = (ParcelFileDescriptor) ParcelReader.createParcelable(parcelOut, parentPos, ParcelFileDescriptor.CREATOR);
                        }
                    } else {
                        objectId = ParcelReader.readInt(parcelOut, parentPos);
                    }
                }
                ParcelReader.ensureAtEnd(parcelOut, tailPosition);
                return new DescriptorParcelable(objectId, fd);
            default:
                int fieldId3 = ParcelReader.validateObjectHeader(parcelOut);
                objectId = 0;
                // Field 1 fills the first PairParcelable argument and field 2 the second. Either
                // one is 0 when absent.
                int versionCode2 = 0;
                while (parcelOut.dataPosition() < fieldId3) {
                    int parentPos = parcelOut.readInt();
                    char fieldId2 = (char) parentPos;
                    if (fieldId2 != 1) {
                        if (fieldId2 != 2) {
                            ParcelReader.skipUnknownField(parcelOut, parentPos);
                        } else {
                            objectId = ParcelReader.readInt(parcelOut, parentPos);
                        }
                    } else {
                        versionCode2 = ParcelReader.readInt(parcelOut, parentPos);
                    }
                }
                // The end check runs even when unknown fields were skipped, so a skip that ends at
                // the wrong position is caught here.
                ParcelReader.ensureAtEnd(parcelOut, fieldId3);
                return new PairParcelable(versionCode2, objectId);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int position) {
        // Uses the same ids as createFromParcel, so each array's element type matches the objects
        // this creator builds. Any id other than 0 to 3 gives PairParcelable.
        int position2 = this.passId;
        switch (position2) {
            case 0:
                return new WatchFaceColorsWireFormat[position];
            case 1:
                return new ParcelableIntState[position];
            case 2:
                return new ParcelableInt[position];
            case 3:
                return new DescriptorParcelable[position];
            default:
                return new PairParcelable[position];
        }
    }
}
