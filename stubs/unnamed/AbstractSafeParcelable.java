// Stand-in for Play services' AbstractSafeParcelable (renamed internal): a Parcelable written as numbered fields (SafeParcelWriter).
package unnamed;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
