// Stand-in for a Play services SafeParcelable descriptor (renamed internal; Play services not rebuilt): four strings, two nested records and an optional float (fields 1 to 7).
package unnamed;

import android.os.Parcel;

public final class DescriptorRecord extends AbstractSafeParcelable {
    public final String first;
    public final String second;
    public final NestedRecord nested;
    public final String third;
    public final String fourth;
    public final Float floatValue;
    public final ExtraRecord extra;

    public DescriptorRecord(String first, String second, NestedRecord nested, String third, String fourth, Float floatValue, ExtraRecord extra) {
        this.first = first;
        this.second = second;
        this.nested = nested;
        this.third = third;
        this.fourth = fourth;
        this.floatValue = floatValue;
        this.extra = extra;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        SafeParcelWriter.writeString(parcel, 1, first);
        SafeParcelWriter.writeString(parcel, 2, second);
        SafeParcelWriter.writeParcelable(parcel, 3, nested, flags);
        SafeParcelWriter.writeString(parcel, 4, third);
        SafeParcelWriter.writeString(parcel, 5, fourth);
        SafeParcelWriter.writeFloatObject(parcel, 6, floatValue);
        SafeParcelWriter.writeParcelable(parcel, 7, extra, flags);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
