/*
 * Carries a Bundle through a Parcel. writeToParcel writes the bundle, and the constructor reads it
 * back with readBundle. The constructor sets the given class loader on the bundle only when both
 * the loader and the read bundle are non-null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelable implements Parcelable {
    public final Bundle bundle;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
       dest.writeBundle(this.bundle);
    }

    public BundleParcelable(Parcel inp, ClassLoader classLoader) {
        super();
        this.bundle = inp.readBundle();
        if (classLoader != null) {
           Bundle bundle = this.bundle;
           if (bundle != null) {
              bundle.setClassLoader(classLoader);
           }
        }
    }
    public static final Parcelable.Creator<BundleParcelable> CREATOR = new ParcelCreatorFactory(1);

}
