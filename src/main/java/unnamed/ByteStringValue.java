/*
 * Wraps a byte array as a value whose equality, hash and string form all come from the bytes'
 * content; a string is stored as its encoding under Utf8.CHARSET.
 */
package unnamed;

import java.util.Arrays;

public final class ByteStringValue {
    public final byte[] data;

    public ByteStringValue(String value) {
        byte[] bytes = value.getBytes(Utf8.CHARSET);
        this.data = bytes;
    }

    public ByteStringValue(byte[] value) {
        // The array is kept as given, not copied, so later writes to it change this value's
        // equality and hash.
        this.data = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Class<?> cls = other != null ? other.getClass() : null;
        // A null argument gives a null class and so false; only exact ByteStringValue instances
        // can be equal.
        if (!ByteStringValue.class.equals(cls)) {
            return false;
        }
        ByteStringValue byteStringValue = (ByteStringValue) other;
        return Arrays.equals(this.data, byteStringValue.data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.data);
    }

    @Override
    public String toString() {
        String strHashCode;
        try {
            byte[] bytes = this.data;
            strHashCode = new String(bytes, Utf8.CHARSET);
        } catch (Exception unused) {
            // If decoding throws, the array's default identity-based string is used instead.
            strHashCode = this.data.toString();
        }
        return strHashCode;
    }
}
