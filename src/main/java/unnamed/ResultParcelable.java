/*
 * Parcelable pair of an int code and a Node2 payload, written with SafeParcelWriter and read back
 * by the ResultCreator CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResultParcelable> CREATOR = new ResultCreator(3);
    public final int code;
    public final Node2 payload;

    public ResultParcelable(int i, Node2 node2) {
        this.code = i;
        this.payload = node2;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields 2 and 3 are written inside one object header. finishObjectHeader must come last
        // so the header covers both fields.
        int iBeginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 2, this.code);
        SafeParcelWriter.writeParcelable(parcel, 3, this.payload, i);
        SafeParcelWriter.finishObjectHeader(parcel, iBeginObjectHeader);
    }
}
