// Stand-in for protobuf's UnsafeUtil byte access (renamed internal): writes a byte at an index of a byte array.
package unnamed;

public final class UnsafeBytes {
    private UnsafeBytes() {
    }

    public static void putByte(byte[] target, long index, byte value) {
        target[(int) index] = value;
    }
}
