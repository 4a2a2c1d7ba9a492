/*
 * Parcelable.Creator that selects one of six result types by the kind fixed at construction, and
 * uses the same kind in both createFromParcel and newArray. Kinds 0 and 1 delegate to a helper and
 * to ParcelImpl. Kind 2 reads a staggered layout state field by field in a fixed order. Kinds 3, 4
 * and every other value read an object bounded by the end position that validateObjectHeader
 * returns. Its fields are keyed by an id in each header's low 16 bits, known ids are stored and
 * unknown ones are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import androidx.wear.watchface.data.ComplicationSlotMetadataWireFormat;

import com.google.android.gms.wearable.Term;

import java.util.ArrayList;

public final class ParcelableFactory implements Parcelable.Creator {
    /**
     * Values other than 0 to 4, including negative ones, fall to the default branch in both
     * methods.
     */
    public final int kind;

    public ParcelableFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        int end;
        switch (kind) {
            case 0:
                return (ComplicationSlotMetadataWireFormat) Helpers.readParcelableOf(ParcelableFactory.class, source);
            case 1:
                return new ParcelImpl(source);
            case 2: {
                // The fields must be read in exactly the order they were written, because the
                // parcel carries no field ids here.
                StaggeredLayoutState state = new StaggeredLayoutState();
                state.anchorPosition = source.readInt();
                state.visibleItemSize = source.readInt();
                int offsetsSize = source.readInt();
                state.spanOffsetsSize = offsetsSize;
                // A size of zero or less reads no array and leaves spanOffsets as the new state
                // holds it.
                if (offsetsSize > 0) {
                    state.spanOffsets = new int[offsetsSize];
                    source.readIntArray(state.spanOffsets);
                }
                int lookupSize = source.readInt();
                state.spanLookupSize = lookupSize;
                // Same rule as for the offsets: with a size of zero or less no array is read for
                // spanLookup.
                if (lookupSize > 0) {
                    state.spanLookup = new int[lookupSize];
                    source.readIntArray(state.spanLookup);
                }
                // Booleans travel as ints, and only 1 reads as true; 0, 2 or -1 all read as false.
                state.reverseLayout = source.readInt() == 1;
                state.anchorLayoutFromEnd = source.readInt() == 1;
                state.lastLayoutRtl = source.readInt() == 1;
                // SpanItem's class loader is passed so that the list elements can be unmarshalled.
                state.fullSpanItems = source.readArrayList(SpanItem.class.getClassLoader());
                return state;
            }
            case 3: {
                // The loop reads header and value pairs until the data position reaches end.
                end = ParcelReader.validateObjectHeader(source);
                int first = 0;
                int second = 0;
                int third = 0;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    // Casting to char keeps the low 16 bits as the field id; for example, a header
                    // of 65539 (0x10003) gives id 3.
                    char fieldId = (char) header;
                    // A repeated id overwrites the earlier value, and an absent id leaves its
                    // field at 0.
                    if (fieldId == 1) {
                        first = ParcelReader.readInt(source, header);
                    } else if (fieldId == 2) {
                        second = ParcelReader.readInt(source, header);
                    } else if (fieldId != 3) {
                        // Unknown ids are skipped rather than rejected, so extra fields in the
                        // parcel do not stop the read.
                        ParcelReader.skipUnknownField(source, header);
                    } else {
                        third = ParcelReader.readInt(source, header);
                    }
                }
                ParcelReader.ensureAtEnd(source, end);
                return new IntTriple(first, second, third);
            }
            case 4: {
                end = ParcelReader.validateObjectHeader(source);
                // terms stays null when the parcel has no field 2.
                ArrayList terms = null;
                int value = 0;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        value = ParcelReader.readInt(source, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipUnknownField(source, header);
                    } else {
                        terms = ParcelReader.createTypedList(source, header, Term.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(source, end);
                return new ParcelableItems(value, terms);
            }
            default: {
                end = ParcelReader.validateObjectHeader(source);
                ArrayList strings = null;
                // When field 1 is absent, flag stays false and strings stays null.
                boolean flag = false;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        flag = ParcelReader.readBoolean(source, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipUnknownField(source, header);
                    } else {
                        strings = ParcelReader.createStringList(source, header);
                    }
                }
                ParcelReader.ensureAtEnd(source, end);
                return new FlaggedStringList(strings, flag);
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // This must mirror the kind mapping in createFromParcel, so that array types match the
        // objects created.
        switch (kind) {
            case 0:
                return new ComplicationSlotMetadataWireFormat[i];
            case 1:
                return new ParcelImpl[i];
            case 2:
                return new StaggeredLayoutState[i];
            case 3:
                return new IntTriple[i];
            case 4:
                return new ParcelableItems[i];
            default:
                return new FlaggedStringList[i];
        }
    }
}
