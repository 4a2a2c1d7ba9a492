/*
 * Immutable status sent through a Parcel in SafeParcelable form: a header, two flags, a count and
 * two optional int arrays, each written under field ids 1 to 6. CREATOR is built by
 * ParcelCreator(4).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStatus extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableStatus> CREATOR = new ParcelCreator(4);

    public final HeaderInfo header;
    public final boolean enabled;
    public final boolean active;

    public final int[] ids;
    public final int count;

    public final int[] values;

    public ParcelableStatus(HeaderInfo header, boolean enabled, boolean active, int[] ids, int count, int[] values) {
        this.header = header;
        this.enabled = enabled;
        this.active = active;
        this.ids = ids;
        this.count = count;
        this.values = values;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Opens the outer object header; every field must be written before the closing
        // finishObjectHeader at the end of the method.
        int startPos = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeParcelable(dest, 1, header, flags);
        SafeParcelWriter.writeBoolean(dest, 2, enabled);
        SafeParcelWriter.writeBoolean(dest, 3, active);
        int[] iArr = this.ids;
        // A null ids array is skipped entirely, header and all, instead of being written as empty.
        if (iArr != null) {
            // Each array gets its own nested header, with field id 4 here and 6 for values,
            // wrapped around writeIntArray.
            int startPos2 = SafeParcelWriter.beginObjectHeader(dest, 4);
            dest.writeIntArray(iArr);
            SafeParcelWriter.finishObjectHeader(dest, startPos2);
        }
        SafeParcelWriter.writeInt(dest, 5, count);
        int[] iArr2 = this.values;
        if (iArr2 != null) {
            int startPos3 = SafeParcelWriter.beginObjectHeader(dest, 6);
            dest.writeIntArray(iArr2);
            SafeParcelWriter.finishObjectHeader(dest, startPos3);
        }
        SafeParcelWriter.finishObjectHeader(dest, startPos);
    }
}
