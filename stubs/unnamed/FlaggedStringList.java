// Stand-in for a Play services SafeParcelable string list (renamed internal; Play services not rebuilt): a flag (field 1) and the strings (field 2).
package unnamed;

import android.os.Parcel;

import java.util.List;

public final class FlaggedStringList extends AbstractSafeParcelable {
    public final List<String> strings;
    public final boolean flag;

    public FlaggedStringList(List<String> strings, boolean flag) {
        this.strings = strings;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        SafeParcelWriter.writeStringList(parcel, 2, strings);
        SafeParcelWriter.writeBoolean(parcel, 1, flag);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
