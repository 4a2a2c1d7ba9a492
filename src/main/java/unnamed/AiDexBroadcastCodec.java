// Stand-in for the AiDex advertisement's glucose layout, which the project states nowhere: bytes 0-1 hold the glucose in mg/dL (little-endian), 0 when the sensor has none.
package unnamed;

public final class AiDexBroadcastCodec {
    private AiDexBroadcastCodec() {
    }

    /** The glucose (mg/dL) a manufacturer payload carries, 0 for none. */
    public static int glucoseMgdl(byte[] payload) {
        return payload.length < 2 ? 0 : (payload[0] & 255) | (payload[1] & 255) << 8;
    }
}
