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

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        parcel.writeInt((4 << 16) | id);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        parcel.writeInt((8 << 16) | id);
        parcel.writeLong(value);
    }

    /** A null value is left out (nothing is written, the reader keeps null). */
    public static void writeLongObject(Parcel parcel, int id, Long value) {
        if (value != null) {
            writeLong(parcel, id, value);
        }
    }

    /** A null value is left out (nothing is written, the reader keeps null). */
    public static void writeFloatObject(Parcel parcel, int id, Float value) {
        if (value != null) {
            parcel.writeInt((4 << 16) | id);
            parcel.writeFloat(value);
        }
    }

    /** A null string is left out (nothing is written, the reader keeps its default). */
    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginVariableHeader(parcel, id);
        parcel.writeString(value);
        finishVariableHeader(parcel, start);
    }

    /** A null list is left out (nothing is written, the reader keeps its default). */
    public static void writeStringList(Parcel parcel, int id, java.util.List<String> value) {
        if (value == null) {
            return;
        }
        int start = beginVariableHeader(parcel, id);
        parcel.writeStringList(value);
        finishVariableHeader(parcel, start);
    }

    /** A null list is left out (nothing is written, the reader keeps its default). */
    public static void writeTypedList(Parcel parcel, int id, java.util.List<? extends Parcelable> value) {
        if (value == null) {
            return;
        }
        int start = beginVariableHeader(parcel, id);
        parcel.writeTypedList(value);
        finishVariableHeader(parcel, start);
    }

    /** A null array is left out (nothing is written, the reader keeps its default). */
    public static void writeTypedArray(Parcel parcel, int id, Parcelable[] value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginVariableHeader(parcel, id);
        parcel.writeTypedArray(value, flags);
        finishVariableHeader(parcel, start);
    }

    /** A byte takes a whole int slot, as in every safe parcel. */
    public static void writeByte(Parcel parcel, int id, byte value) {
        parcel.writeInt((4 << 16) | id);
        parcel.writeInt(value);
    }

    /** A null list is left out; otherwise its size, then each int. */
    public static void writeIntegerList(Parcel parcel, int id, java.util.List value) {
        if (value == null) {
            return;
        }
        int start = beginVariableHeader(parcel, id);
        parcel.writeInt(value.size());
        for (Object item : value) {
            parcel.writeInt((Integer) item);
        }
        finishVariableHeader(parcel, start);
    }

    /** One list item: its size in bytes, then the parcelable itself (the reader skips it by the size). */
    public static void writeParcelableWithSize(Parcel parcel, Parcelable value, int flags) {
        int sizeAt = parcel.dataPosition();
        parcel.writeInt(1);
        int start = parcel.dataPosition();
        value.writeToParcel(parcel, flags);
        int end = parcel.dataPosition();
        parcel.setDataPosition(sizeAt);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
