// Stand-in for Play services' binder parcel helpers (renamed internal, zzc): interfaces written as strong binders, parcelables read behind a presence flag.
package unnamed;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** Writes the interface's binder, or a null binder for null. */
    /** Writes a callback binder for the service to answer through. */
    public static void writeCallback(Parcel parcel, IInterface callback) {
        writeStrongInterface(parcel, callback);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** Reads a parcelable written after a presence flag: null when the flag is 0. */
    public static Object readTyped(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Throws when a transaction's parcel still holds unread data. */
    public static void checkFullyRead(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
