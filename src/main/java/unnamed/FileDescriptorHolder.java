/*
 * Parcelable holder of a version number, a ParcelFileDescriptor and a boolean flag. It is written
 * with SafeParcelWriter, and its CREATOR is a HolderCreator built with argument 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class FileDescriptorHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FileDescriptorHolder> CREATOR = new HolderCreator(3);
    public final boolean flag;
    public final ParcelFileDescriptor descriptor;
    public final int version;

    public FileDescriptorHolder(int version, ParcelFileDescriptor descriptor, boolean flag) {
        this.version = version;
        this.descriptor = descriptor;
        this.flag = flag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position returned here must be passed to finishObjectHeader to close the
        // object. The fields go out under ids 2, 3 and 4.
        int startPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 2, this.version);
        SafeParcelWriter.writeParcelable(parcel, 3, this.descriptor, flags);
        SafeParcelWriter.writeBoolean(parcel, 4, this.flag);
        SafeParcelWriter.finishObjectHeader(parcel, startPosition);
    }
}
