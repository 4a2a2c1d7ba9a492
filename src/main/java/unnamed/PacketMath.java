package unnamed;

/**
 * The MQ (Glutec) sensor algorithm's arithmetic on a packet (SessionTask's snapshot restore). The
 * algorithm is not in this project, so its values are not available here.
 */
public final class PacketMath {
    private PacketMath() {
    }

    /** The current the algorithm expects for a packet's raw value; not available here. */
    public static double expectedCurrent(int algorithmVersion, int packetIndex, int rawValue, int packages, float multiplier) {
        throw new UnsupportedOperationException("not available: MQ algorithm (expected current)");
    }
}
