// Stand-in for the Wearable Support Library's WatchFaceStyle (renamed internal): the parameters a watch face sends to its host, parcelled as a Bundle.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class WatchFaceParams implements Parcelable {
    public static final Parcelable.Creator<WatchFaceParams> CREATOR = new Parcelable.Creator<WatchFaceParams>() {
        @Override
        public WatchFaceParams createFromParcel(Parcel parcel) {
            return new WatchFaceParams(parcel.readBundle(WatchFaceParams.class.getClassLoader()));
        }

        @Override
        public WatchFaceParams[] newArray(int size) {
            return new WatchFaceParams[size];
        }
    };

    public final Bundle values;

    public WatchFaceParams(Bundle values) {
        this.values = values != null ? values : new Bundle();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(values);
    }
}
