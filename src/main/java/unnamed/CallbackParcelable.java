/*
 * Parcelable that writes itself into a parcel as a binder, with onStateChanged as the hook
 * subclasses override.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class CallbackParcelable implements Parcelable {
    public static final Parcelable.Creator<CallbackParcelable> CREATOR = new ParcelCreator(2);

    public ResultBinder binder;

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // The lock ensures concurrent writes create one stub, so every parcel carries the same
        // binder.
        synchronized (this) {
            if (this.binder == null) {
                this.binder = new ResultStub(this);
            }
            parcel.writeStrongBinder(this.binder.asBinder());
        }
    }

    public void onStateChanged(int i, Bundle bundle) {
    }
}
