/*
 * Parcelable pairing an int with a boolean, written in the safe-parcel layout with the number as
 * field 2 and the flag as field 3; the reader behind CREATOR must use the same field ids.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagsParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagsParcelable> CREATOR = new ParcelCreator(3);
    public final boolean flag;
    public final int number;

    public FlagsParcelable(int number, boolean flag) {
        this.number = number;
        this.flag = flag;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 2, this.number);
        SafeParcelWriter.writeBoolean(parcel, 3, this.flag);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
