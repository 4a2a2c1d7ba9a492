package unnamed;

// Stand-in for the warm-up XOR tables, whose bytes the project states nowhere: all zero.
/**
 * The two XOR tables that GlucoseUtils2.decodeGlucoseBytes applies to warm-up readings (chosen by
 * its alternate flag, indexed by the auth challenge). The project does not state their bytes: the
 * stand-in tables are zero (one entry for each challenge byte and the next), so warm-up bytes pass
 * through unchanged.
 */
public final class DecodeTables {
    public static final byte[] PRIMARY = new byte[258];
    public static final byte[] ALTERNATE = new byte[258];

    private DecodeTables() {
    }
}
