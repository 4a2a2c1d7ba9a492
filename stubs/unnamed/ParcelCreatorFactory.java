// Stand-in for AndroidX's Parcelable.Creator lambdas (renamed internal): kind 1 reads a BundleParcelable.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only kind 1 is built in this stub; any other kind throws here, unlike the library's creators,
 * which each build their own type.
 */
public final class ParcelCreatorFactory implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        if (kind == 1) {
            return new BundleParcelable(source, loader);
        }
        throw new IllegalStateException("Unknown creator kind " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 1) {
            return new BundleParcelable[size];
        }
        throw new IllegalStateException("Unknown creator kind " + kind);
    }
}
