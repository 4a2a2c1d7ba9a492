/*
 * A safe-parcelable pair of a version number and a byte-array payload, written as two numbered
 * fields inside one object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelPair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SafeParcelPair> CREATOR = new SafeParcelCreator(3);
    public final int version;
    public final ByteArrayParcelable payload;

    public SafeParcelPair(int i, ByteArrayParcelable byteArrayParcelable) {
        this.version = i;
        this.payload = byteArrayParcelable;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned header position lets finishObjectHeader write back the object's length once
        // both fields are written.
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Field ids 1 and 2 tie each value to its slot in the format; the reader has to use the
        // same ids.
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeParcelable(parcel, 2, this.payload, i);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
