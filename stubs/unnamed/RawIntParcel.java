// Stand-in for a library's Parcelable of one int (renamed internal), written as a plain int.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RawIntParcel implements Parcelable {
    public final int value;

    public RawIntParcel(int value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(value);
    }
}
