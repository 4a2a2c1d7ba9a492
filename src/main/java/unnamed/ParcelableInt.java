/*
 * Wraps one int that it writes to a Parcel as safe-parcel field 2 inside an object header; CREATOR
 * is a ParcelableCreator built with the argument 4.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableInt extends AbstractSafeParcelable {
    public final int value;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header is begun before the field and finished after it, so the recorded size covers
        // everything written in between.
        int headerStart = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeInt(dest, 2, this.value);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }

    public ParcelableInt(int value) {
        this.value = value;
    }

    public static final Parcelable.Creator<ParcelableInt> CREATOR = new ParcelableCreator(4);
}
