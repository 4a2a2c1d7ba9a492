// Stand-in for Play services Wearable's term list (renamed internal; Wearable Data Layer not rebuilt): a value (field 1) and its terms (field 2).
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;

public final class TermList extends AbstractSafeParcelable {
    public final int value;
    public final ArrayList terms;

    public TermList(int value, ArrayList terms) {
        this.value = value;
        this.terms = terms;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        SafeParcelWriter.writeInt(parcel, 1, value);
        SafeParcelWriter.writeTypedList(parcel, 2, terms);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
