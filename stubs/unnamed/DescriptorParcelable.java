// Stand-in for a Play services safe-parcelable (renamed internal) carrying an int and a file descriptor, as fields 2 and 3.
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

/**
 * Unlike a real Play services parcelable, this stub declares no CREATOR field, so the platform
 * cannot read it back from a parcel.
 */
public final class DescriptorParcelable implements Parcelable {
    public final int value;
    public final ParcelFileDescriptor descriptor;

    public DescriptorParcelable(int value, ParcelFileDescriptor descriptor) {
        this.value = value;
        this.descriptor = descriptor;
    }

    @Override
    public int describeContents() {
        return descriptor != null ? CONTENTS_FILE_DESCRIPTOR : 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest, ParcelReader.OBJECT_HEADER);
        SafeParcelWriter.writeInt(dest, 2, value);
        SafeParcelWriter.writeParcelable(dest, 3, descriptor, flags);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
