// Stand-in for a Play services safe-parcelable (renamed internal) carrying a version code and an int, as fields 1 and 2.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PairParcelable implements Parcelable {
    public final int versionCode;
    public final int value;

    public PairParcelable(int versionCode, int value) {
        this.versionCode = versionCode;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest, ParcelReader.OBJECT_HEADER);
        SafeParcelWriter.writeInt(dest, 1, versionCode);
        SafeParcelWriter.writeInt(dest, 2, value);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
