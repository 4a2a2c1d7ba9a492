// Stand-in for Play services' SafeParcelWriter (renamed internal): writes an object as numbered fields, each with a header of its id and size, inside an object header.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelWriter {
    private SafeParcelWriter() {
    }

    /** A header whose size follows as a separate int, filled in when the field ends. */
    private static int beginVariableHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void finishVariableHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Starts the object; the returned position goes to finishObjectHeader. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        return beginVariableHeader(parcel, id);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        finishVariableHeader(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt((4 << 16) | id);
        parcel.writeInt(value);
    }

    /** A null parcelable is left out (nothing is written, the reader keeps its default). */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginVariableHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        finishVariableHeader(parcel, start);
    }

    /** A null array is left out (nothing is written, the reader keeps its default). */
    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        if (value == null) {
            return;
        }
        int start = beginVariableHeader(parcel, id);
        parcel.writeByteArray(value);
        finishVariableHeader(parcel, start);
    }

    /** A null binder is left out (nothing is written, the reader keeps its default). */
    public static void writeIBinder(Parcel parcel, int id, android.os.IBinder value) {
        if (value == null) {
            return;
        }
        int start = beginVariableHeader(parcel, id);
        parcel.writeStrongBinder(value);
        finishVariableHeader(parcel, start);
    }
}
