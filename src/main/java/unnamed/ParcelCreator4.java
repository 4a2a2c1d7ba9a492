/*
 * Parcel creator shared by five types, with the type field chosen at construction picking which
 * class newArray allocates and createFromParcel builds. Type 0 hands off to a helper and type 1 to
 * ParcelImpl's own constructor; types 2 and 3 and every other value read safe-parcel objects field
 * by field, stopping at the end offset from the header, skipping unknown ids and checking the
 * final position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import androidx.wear.watchface.control.data.GetUserStyleSchemaParams;

public final class ParcelCreator4 implements Parcelable.Creator {
    /**
     * Values 0 to 3 select specific classes; any other value falls to TaggedStringEntry in both
     * methods.
     */
    public final int type;

    public ParcelCreator4(int i) {
        this.type = i;
    }


    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new GetUserStyleSchemaParams[i];
            case 1:
                return new ParcelImpl[i];
            case 2:
                return new Status2[i];
            case 3:
                return new Batch[i];
            default:
                return new TaggedStringEntry[i];
        }
    }


    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Shared by the three field-reading branches; each sets it from its own header before its
        // loop.
        int end;
        switch (this.type) {
            case 0:
                GetUserStyleSchemaParams params = (GetUserStyleSchemaParams) Helpers.readParcelableOf(ParcelCreator4.class, parcel);
                return params;

            case 1:
                ParcelImpl snapshot = new ParcelImpl(parcel);
                return snapshot;

            case 2:
                end = ParcelReader.validateObjectHeader(parcel);
                // Fields absent from the parcel keep these defaults, so an empty object gives code
                // 0, a null message, elapsed 0, flag 0 and false.
                int statusCode = 0;
                boolean set = false;
                long elapsed = 0;
                String errorMsg = null;
                int firstFlag = 0;
                while (parcel.dataPosition() < end) {
                    int head = parcel.readInt();
                    // The cast keeps the low 16 bits of the header, which carry the field id; the
                    // full header is still passed on so ParcelReader can find the value size.
                    char letter = (char) head;
                    if (letter == 1) {
                        statusCode = ParcelReader.readInt(parcel, head);
                    } else if (letter == 2) {
                        errorMsg = ParcelReader.createString(parcel, head);
                    } else if (letter == 3) {
                        elapsed = ParcelReader.readLong(parcel, head);
                    } else if (letter == 4) {
                        firstFlag = ParcelReader.readInt(parcel, head);
                    } else if (letter == 5) {
                        set = ParcelReader.readBoolean(parcel, head);
                    } else {
                        // Unknown ids are skipped rather than rejected, so extra fields do not
                        // stop the read.
                        ParcelReader.skipUnknownField(parcel, head);
                    }
                }
                // Confirms the loop ended exactly at the header's end offset before the object is
                // built.
                ParcelReader.ensureAtEnd(parcel, end);
                Status2 result = new Status2(statusCode, errorMsg, elapsed, firstFlag, set);
                return result;

            case 3:
                end = ParcelReader.validateObjectHeader(parcel);
                int flags = 0;
                CapabilityInfo info = null;
                while (parcel.dataPosition() < end) {
                    int head2 = parcel.readInt();
                    char letter2 = (char) head2;
                    // Id 2 holds the int flags and id 3 a nested CapabilityInfo read with that
                    // class's creator; info stays null if id 3 is missing.
                    if (letter2 != 2) {
                        if (letter2 == 3) {
                            info = (CapabilityInfo) ParcelReader.createParcelable(parcel, head2, CapabilityInfo.CREATOR);
                        } else {
                            ParcelReader.skipUnknownField(parcel, head2);
                        }
                    } else {
                        flags = ParcelReader.readInt(parcel, head2);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                Batch batch = new Batch(flags, info);
                return batch;

            default:
                end = ParcelReader.validateObjectHeader(parcel);
                long longVal = 0;
                String text = null;
                String cat = null;
                while (parcel.dataPosition() < end) {
                    int head3 = parcel.readInt();
                    char letter3 = (char) head3;
                    if (letter3 == 2) {
                        cat = ParcelReader.createString(parcel, head3);
                    } else if (letter3 == 3) {
                        text = ParcelReader.createString(parcel, head3);
                    } else if (letter3 == 4) {
                        longVal = ParcelReader.readLong(parcel, head3);
                    } else {
                        ParcelReader.skipUnknownField(parcel, head3);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Ids arrive as 2 for cat, 3 for text and 4 for the long, but the constructor
                // takes the long first.
                TaggedStringEntry entry = new TaggedStringEntry(longVal, cat, text);
                return entry;
        }
    }

}
