// Stand-in for Jetpack Compose's ParcelableSnapshotMutableIntState (renamed internal): an int state (what mutableIntStateOf makes) that can be saved in a Parcel as its plain int.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableIntState extends IntStateCell implements Parcelable {
    public ParcelableIntState(int value) {
        super(value);
    }

    /** The current value. */
    public int current() {
        return get();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(get());
    }
}
