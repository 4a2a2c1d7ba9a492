/*
 * Parcelable.Creator for five types, chosen by kind. Kind 0 unwraps a ParcelImpl, kind 1 reads a
 * SenderRequest as fixed fields in order, and kinds 2, 3 and the default read a header-delimited
 * object made of id-tagged fields. newArray uses the same kind mapping, so the two switches must
 * stay in step.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.wear.watchface.data.IdAndComplicationStateWireFormat;

public final class ParcelCreator implements Parcelable.Creator {

    public final int kind;

    public ParcelCreator(int i2) {
        this.kind = i2;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                // Uses ParcelCreator's class loader and fails through extractParcelImpl if the
                // value is not a ParcelImpl.
                return (IdAndComplicationStateWireFormat) Helpers.readParcelableOf(ParcelCreator.class, parcel);
            case 1:
                Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                IntentSender intentSender = (IntentSender) parcelable;
                Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                // The read order must match the writer: IntentSender, Intent, then two ints.
                return new SenderRequest(intentSender, intent, parcel.readInt(), parcel.readInt());
            case 2:
                // Returns the position where this object's fields end, so the loop stops there.
                int end = ParcelReader.validateObjectHeader(parcel);
                InnerParcel inner = null;
                int i2 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // The char cast keeps only the low 16 bits of the tag as the field id, while
                    // the full tag goes to each reader.
                    switch ((char) readInt) {
                        case 1:
                            i2 = ParcelReader.readInt(parcel, readInt);
                            break;
                        case 2:
                            inner = (InnerParcel) ParcelReader.createParcelable(parcel, readInt, InnerParcel.CREATOR);
                            break;
                        default:
                            // Unknown field ids are skipped instead of failing, so extra fields
                            // from a writer are tolerated.
                            ParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Fields that were absent keep their defaults of 0 and null.
                return new InnerParcelHolder(i2, inner);
            case 3:
                int end2 = ParcelReader.validateObjectHeader(parcel);
                int i3 = 0;
                boolean z = false;
                while (parcel.dataPosition() < end2) {
                    int readInt2 = parcel.readInt();
                    switch ((char) readInt2) {
                        case 2:
                            i3 = ParcelReader.readInt(parcel, readInt2);
                            break;
                        case 3:
                            // In this layout the ids start at 2; id 1 is not read and falls
                            // through to skipUnknownField.
                            z = ParcelReader.readBoolean(parcel, readInt2);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt2);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end2);
                return new FlagsParcelable(i3, z);
            default:
                int end3 = ParcelReader.validateObjectHeader(parcel);
                int i4 = 0;
                NestedParcel nested = null;
                while (parcel.dataPosition() < end3) {
                    int readInt3 = parcel.readInt();
                    switch ((char) readInt3) {
                        case 2:
                            i4 = ParcelReader.readInt(parcel, readInt3);
                            break;
                        case 3:
                            nested = (NestedParcel) ParcelReader.createParcelable(parcel, readInt3, NestedParcel.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt3);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end3);
                return new NestedParcelHolder(i4, nested);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i2) {
        int i3 = this.kind;
        // Each kind yields an array of the type that createFromParcel returns for that kind.
        return switch (i3) {
            case 0 -> new IdAndComplicationStateWireFormat[i2];
            case 1 -> new SenderRequest[i2];
            case 2 -> new InnerParcelHolder[i2];
            case 3 -> new FlagsParcelable[i2];
            default -> new NestedParcelHolder[i2];
        };
    }
}
