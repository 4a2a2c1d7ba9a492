/*
 * Parcelable holder for an export's keys, values, entries, count, label, tags, sections and
 * groups.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ExportBundle implements Parcelable {
    public static final Parcelable.Creator<ExportBundle> CREATOR = new ParcelCreator(1);
    public BundleEntry[] entries;
    public ArrayList groups;
    public ArrayList keys;
    public ArrayList sections;
    public ArrayList tags;
    public ArrayList values;
    public int count;
    public String label;

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    public final int describeContents() {
        return 0;
    }

    /**
     * The write order is the wire format, so CREATOR has to read the fields back in exactly this
     * order.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.keys);
        parcel.writeStringList(this.values);
        parcel.writeTypedArray(this.entries, i);
        parcel.writeInt(this.count);
        parcel.writeString(this.label);
        parcel.writeStringList(this.tags);
        parcel.writeTypedList(this.sections);
        parcel.writeTypedList(this.groups);
    }
}
