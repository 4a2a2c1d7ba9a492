package unnamed;

/**
 * The table of the one-byte checksum that ends a catalog code. The project does not state the
 * table (its polynomial is nowhere in the code), so it is not available here: reading it fails.
 */
public final class Checksums {
    public static final int[] crcTable = notStated();

    private Checksums() {
    }

    private static int[] notStated() {
        throw new UnsupportedOperationException("checksum table not available");
    }
}
