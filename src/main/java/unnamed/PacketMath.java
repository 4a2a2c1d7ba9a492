package unnamed;

// Stand-in for the MQ sensor algorithm's packet arithmetic, which the project states nowhere.
/**
 * The MQ (Glutec) sensor algorithm's arithmetic on a packet (SessionTask's snapshot restore). The
 * algorithm is not in this project: the stand-in expects the raw value times the multiplier.
 */
public final class PacketMath {
    private PacketMath() {
    }

    /** The current the (stand-in) algorithm expects for a packet's raw value: rawValue * multiplier. */
    public static double expectedCurrent(int algorithmVersion, int packetIndex, int rawValue, int packages, float multiplier) {
        return rawValue * (double) multiplier;
    }
}
