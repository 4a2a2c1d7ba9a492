// Stand-in for an AndroidX view SavedState (renamed internal): a saved state holding the super state.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableSavedState extends SavedStateBase {

    public ParcelableSavedState(Parcelable superState) {
        super(superState);
    }

    public ParcelableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
