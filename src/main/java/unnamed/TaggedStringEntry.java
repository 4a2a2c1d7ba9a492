/*
 * Holds a key, a value and a timestamp, and writes them into a Parcel with SafeParcelWriter under
 * field ids 2, 3 and 4. Reading is left to the CREATOR object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TaggedStringEntry extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TaggedStringEntry> CREATOR = new ParcelCreator4(4);

    public final String key;
    public final String value;
    public final long timestamp;

    /**
     * The timestamp comes first in the argument list but is written last.
     */
    public TaggedStringEntry(long timestamp, String key, String value) {
        this.key = key;
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The header returned here must be passed to finishObjectHeader once all fields are
        // written.
        int header = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeString(out, 2, key);
        SafeParcelWriter.writeString(out, 3, value);
        SafeParcelWriter.writeLong(out, 4, timestamp);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
