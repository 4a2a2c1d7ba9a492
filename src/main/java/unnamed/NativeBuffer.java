package unnamed;

/**
 * A place in the Sibionics algorithm's state as its ported native code addresses it: a byte array
 * and a byte offset into it (a pointer). ResourceHolder's kind 10 keeps the state (1252 bytes), the
 * history (1024) and the output (76) as three of them, each at offset 0.
 */
public final class NativeBuffer {
    public final int offset;
    public final byte[] bytes;

    public NativeBuffer(int offset, byte[] bytes) {
        this.offset = offset;
        this.bytes = bytes;
    }

    /** The place n bytes further on, in the same array. */
    public NativeBuffer at(int n) {
        return new NativeBuffer(offset + n, bytes);
    }
}
