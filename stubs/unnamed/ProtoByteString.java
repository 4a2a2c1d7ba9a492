// Stand-in for protobuf-lite's ByteString (renamed internal): an immutable run of bytes, compared by content; EMPTY is the empty one.
package unnamed;

import java.util.Arrays;

public final class ProtoByteString implements ByteSequence {
    public static final ProtoByteString EMPTY = new ProtoByteString(new byte[0]);

    private final byte[] bytes;

    /** Wraps the array as it is (protobuf's LiteralByteString). */
    public ProtoByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProtoByteString && Arrays.equals(bytes, ((ProtoByteString) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
