// Stand-in for an AndroidX view SavedState (renamed internal): a saved state holding the super state.
package unnamed;

import android.os.Parcel;

public class ParcelableSavedState extends SavedStateBase {

    public ParcelableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
