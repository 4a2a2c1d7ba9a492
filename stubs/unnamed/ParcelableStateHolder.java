// Stand-in for an AndroidX view SavedState (renamed internal): a second saved-state kind holding the super state.
package unnamed;

import android.os.Parcel;

public class ParcelableStateHolder extends SavedStateBase {

    public ParcelableStateHolder(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
