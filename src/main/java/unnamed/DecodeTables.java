package unnamed;

/**
 * The two XOR tables that GlucoseUtils2.decodeGlucoseBytes applies to warm-up readings (chosen by
 * its alternate flag, indexed by the auth challenge). The project does not state their bytes, so
 * they are not available here: reading them fails.
 */
public final class DecodeTables {
    public static final byte[] PRIMARY = notStated();
    public static final byte[] ALTERNATE = notStated();

    private DecodeTables() {
    }

    private static byte[] notStated() {
        throw new UnsupportedOperationException("not available: warm-up decode tables");
    }
}
