// Stand-in for a Play services parcelable (renamed internal): a name and an int value, written plainly without a field header (name, then value); ParcelCreator3 kind 1 reads it.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedIntValue implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator3(1);

    public String name;
    public int value;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeInt(value);
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
