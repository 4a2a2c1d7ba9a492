// Stand-in for a Play services SafeParcelable of options (renamed internal; Play services not rebuilt): an int, four flags, string-flag pairs, a text and an optional long (fields 1 to 8).
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;

public final class OptionsRecord extends AbstractSafeParcelable {
    public final int value;
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;
    public final ArrayList pairs;
    public final String text;
    public final Long longValue;

    public OptionsRecord(int value, boolean flag1, boolean flag2, boolean flag3, boolean flag4, ArrayList pairs, String text, Long longValue) {
        this.value = value;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.pairs = pairs;
        this.text = text;
        this.longValue = longValue;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        SafeParcelWriter.writeInt(parcel, 1, value);
        SafeParcelWriter.writeBoolean(parcel, 2, flag1);
        SafeParcelWriter.writeBoolean(parcel, 3, flag2);
        SafeParcelWriter.writeBoolean(parcel, 4, flag3);
        SafeParcelWriter.writeBoolean(parcel, 5, flag4);
        SafeParcelWriter.writeTypedList(parcel, 6, pairs);
        SafeParcelWriter.writeString(parcel, 7, text);
        SafeParcelWriter.writeLongObject(parcel, 8, longValue);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
