// Stand-in for Play services' SafeParcelReader (renamed internal): reads an object written as numbered fields (see SafeParcelWriter); each field header holds the field id in its low 16 bits and its size in the high 16 bits, or 0xFFFF and the size in the next int.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelReader {
    /** The id of an object header. */
    public static final int OBJECT_HEADER = 20293;
    /** The view status texts are shown in (SensorTask2 kind 1), null while none is shown. */
    public static android.widget.TextView textView;

    private ParcelReader() {
    }

    /** Thrown when the parcel does not hold what the header says. */
    public static final class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }

    public static int getFieldId(int header) {
        return header & 0xFFFF;
    }

    public static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    private static void checkFieldSize(Parcel parcel, int header, int expected) {
        checkSize(parcel, readSize(parcel, header), expected);
    }

    /** Checks a size already read against the size that the field's type takes. */
    public static void checkSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new ParseException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (getFieldId(header) != OBJECT_HEADER) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    /** Checks that reading stopped exactly at the object's end. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, parcel);
        }
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        parcel.setDataPosition(parcel.dataPosition() + readSize(parcel, header));
    }

    public static int readInt(Parcel parcel, int header) {
        checkFieldSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        checkFieldSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        checkFieldSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static Parcelable createParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Parcelable value = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static byte[] createByteArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] value = parcel.createByteArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String createString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static ArrayList createTypedList(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList list = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(start + size);
        return list;
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder value = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Object[] createTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object[] value = parcel.createTypedArray(creator);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static ArrayList createStringList(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> list = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);
        return list;
    }

    /** An app flag merged here: true keeps a centred panel at its vertical position (only the horizontal centring is done). */
    public static boolean noVerticalCentering;

    /** An app flag merged here: true shows the screens' Close and OK buttons; false hides them (the watch goes back by swiping). */
    public static boolean buttonsEnabled = true;

    /** An app flag merged here: true on a small screen, where entry forms put their rows in a scroll view. */
    public static boolean smallScreen;

    /**
     * rememberSaveable (the nav controller's, renamed): the value init makes, kept across
     * recompositions with its saver and made again when one of the inputs changes.
     */
    public static Object rememberNavigatorOwner(Object[] inputs, ValueSaver saver, ColorList init, Composer2 composer, int changed, int defaults) {
        boolean inputsChanged = false;
        for (Object input : inputs) {
            inputsChanged |= composer.changed(input);
        }
        Object holder = composer.rememberedValue();
        if (inputsChanged || holder == Composer2.EMPTY) {
            holder = new SaveableHolder(saver, init.invoke());
            composer.updateRememberedValue(holder);
        }
        return ((SaveableHolder) holder).value;
    }

    /** Compose's ScrollableDefaults.flingBehavior() under this name (ComposeSensorPanel): one FlingBehavior remembered at the call site. */
    public static FlingBehavior rememberHolder(Composer2 composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer2.EMPTY) {
            remembered = new FlingBehavior();
            composer.updateRememberedValue(remembered);
        }
        return (FlingBehavior) remembered;
    }

    /** Compose's rememberSaveable under its own name (ComposeSensorPanel): the same as rememberNavigatorOwner. */
    public static Object rememberSaveable(Object[] inputs, ValueSaver saver, ColorList init, Composer2 composer, int changed) {
        return rememberNavigatorOwner(inputs, saver, init, composer, changed, 0);
    }
}
