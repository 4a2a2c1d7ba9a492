/*
 * Writes an int code and an integer list as fields 1 and 2 of a single parcel object whose header
 * wraps both.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class IntListParcelable extends AbstractSafeParcelable {

    public static final Parcelable.Creator<IntListParcelable> CREATOR = new ParcelCreatorFactory(3);
    public final int code;
    public final List items;

    public IntListParcelable(int code, ArrayList items) {
        this.code = code;
        this.items = items;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position returned here must be passed to finishObjectHeader after both fields
        // are written, so the header covers them.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, this.code);
        SafeParcelWriter.writeIntegerList(parcel, 2, this.items);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
