// Stand-in for AndroidX customview's AbsSavedState (renamed internal): a view's saved state that keeps its superclass's state.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SavedStateBase implements Parcelable {
    /** The superclass's saved state; null only for the empty state. */
    public final Parcelable superState;

    protected SavedStateBase() {
        this.superState = null;
    }

    /** Reads the super state first; a null super state stands for the empty state. */
    protected SavedStateBase(Parcel source, ClassLoader loader) {
        Parcelable state = source.readParcelable(loader);
        this.superState = state != null ? state : EmptySavedState.EMPTY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }
}
