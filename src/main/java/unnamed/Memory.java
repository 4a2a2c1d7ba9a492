package unnamed;

/** Reads and writes of the Sibionics algorithm's state at a NativeBuffer place, little endian as the native code stored them. */
public final class Memory {
    private Memory() {
    }

    public static void putLong(NativeBuffer place, long value) {
        for (int i = 0; i < 8; i++) {
            place.bytes[place.offset + i] = (byte) (value >>> (8 * i));
        }
    }

    /** Stores value as a 32-bit float. */
    public static void putFloat(NativeBuffer place, double value) {
        putInt(place, Float.floatToRawIntBits((float) value));
    }

    public static void putInt(NativeBuffer place, int value) {
        for (int i = 0; i < 4; i++) {
            place.bytes[place.offset + i] = (byte) (value >>> (8 * i));
        }
    }

    public static int getInt(NativeBuffer place) {
        byte[] b = place.bytes;
        int o = place.offset;
        return (b[o] & 0xff) | (b[o + 1] & 0xff) << 8 | (b[o + 2] & 0xff) << 16 | (b[o + 3] & 0xff) << 24;
    }
}
