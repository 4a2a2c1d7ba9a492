/*
 * Parcel creator whose kind picks one of five result types for both createFromParcel and newArray:
 * kind 0 delegates to a helper, kind 1 reads a bare string and int, and the rest read tagged
 * fields until the object's end. Tagged reading accepts fields in any order, skips ids it does not
 * know, and leaves missing fields at 0, false or null.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.wear.watchface.control.data.GetComplicationSlotMetadataParams;

public final class ParcelCreator3 implements Parcelable.Creator {
    /**
     * newArray must return arrays of the type createFromParcel builds for the same kind.
     */
    public final int kind;

    public ParcelCreator3(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end;
        int second;
        // Shared by the tagged kinds as their int field; 0 is the value when that field is absent.
        int first = 0;
        Intent intent = null;
        String firstText = null;
        switch (this.kind) {
            case 0:
                return (GetComplicationSlotMetadataParams) Helpers.readParcelableOf(ParcelCreator3.class, parcel);
            case 1:
				NamedIntValue namedValue = new NamedIntValue();
                // No header here: the string and the int must be written in this order.
                namedValue.name = parcel.readString();
                namedValue.value = parcel.readInt();
                return namedValue;
            case 2:
                // The loop reads headers until the data position reaches the end returned by
                // validateObjectHeader.
                end = ParcelReader.validateObjectHeader(parcel);
                second = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps the low 16 bits as the field id, so a header of
                    // 0x00100003 selects field 3.
                    char c = (char) header;
                    if (c == 1) {
                        first = ParcelReader.readInt(parcel, header);
                    } else if (c == 2) {
                        second = ParcelReader.readInt(parcel, header);
                    } else if (c != 3) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        intent = (Intent) ParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ConnectionStatusResult(first, second, intent);
            case 3:
                end = ParcelReader.validateObjectHeader(parcel);
                boolean z = false;
                while (parcel.dataPosition() < end) {
                    int header2 = parcel.readInt();
                    char c2 = (char) header2;
                    if (c2 == 1) {
                        first = ParcelReader.readInt(parcel, header2);
                    } else if (c2 != 2) {
                        ParcelReader.skipUnknownField(parcel, header2);
                    } else {
                        z = ParcelReader.readBoolean(parcel, header2);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // With no field 2 present, the flag stays false.
                return new ModeFlagPair(first, z);
            default:
                end = ParcelReader.validateObjectHeader(parcel);
                String secondText = null;
                boolean z2 = false;
                while (parcel.dataPosition() < end) {
                    int header3 = parcel.readInt();
                    char c3 = (char) header3;
                    if (c3 == 2) {
                        firstText = ParcelReader.createString(parcel, header3);
                    } else if (c3 == 3) {
                        secondText = ParcelReader.createString(parcel, header3);
                    } else if (c3 == 4) {
                        first = ParcelReader.readInt(parcel, header3);
                    } else if (c3 != 5) {
                        ParcelReader.skipUnknownField(parcel, header3);
                    } else {
                        z2 = ParcelReader.readBoolean(parcel, header3);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Fields 2 and 3 are strings, 4 the int and 5 the flag; field 1 has no case and is
                // skipped.
                return new Node2(firstText, secondText, first, z2);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new GetComplicationSlotMetadataParams[i];
            case 1:
                return new NamedIntValue[i];
            case 2:
                return new ConnectionStatusResult[i];
            case 3:
                return new ModeFlagPair[i];
            default:
                return new Node2[i];
        }
    }
}
