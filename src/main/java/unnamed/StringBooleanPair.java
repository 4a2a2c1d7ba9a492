/*
 * Parcelable pair of a string and a flag that is equal to another pair when both fields match. It
 * is written to a Parcel as two numbered fields inside a SafeParcelWriter object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class StringBooleanPair extends AbstractSafeParcelable {
    public final String value;
    public final boolean enabled;
    public static final Parcelable.Creator<StringBooleanPair> CREATOR = new IndexedParcelCreator(2);

    public StringBooleanPair(String value, boolean _enabled) {
        this.value = value;
        enabled = _enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof StringBooleanPair))
            return false;

        StringBooleanPair pair = (StringBooleanPair)other;
        // equals is called on this object's string, so a null value field throws
        // NullPointerException here.
        boolean isEqual = value.equals(pair.value);
        boolean result = false;

        if (isEqual && enabled == pair.enabled) {
            result = true;
        }

        return result;
    }

    @Override
    public int hashCode() {
        Object[] array = new Object[2];

        Boolean boxedEnabled = enabled;
        array[0] = value;
        array[1] = boxedEnabled;

        // Hashing the same two fields that equals compares keeps the two consistent, and
        // Arrays.hashCode accepts a null string.
        return Arrays.hashCode(array);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The position returned here is passed to finishObjectHeader after the fields, so both
        // fields are enclosed by the header; ids 1 and 2 identify the string and the flag.
        int header = SafeParcelWriter.beginObjectHeader(out, 20293);

        SafeParcelWriter.writeString(out, 1, value);
        SafeParcelWriter.writeBoolean(out, 2, enabled);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
