package unnamed;

/** Reads the clip values of the Sibionics algorithm's state (ResourceHolder kind 10): the 32-bit float at a byte offset. */
public final class ClipReader {
    private ClipReader() {
    }

    public static double readFloat(NativeBuffer state, int offset) {
        return Float.intBitsToFloat(Memory.getInt(state.at(offset)));
    }
}
