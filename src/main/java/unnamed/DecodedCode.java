package unnamed;

/**
 * A catalog entry's setting code decoded from hex: the payload (patched from the reference when
 * lengths allow), the payload as read, whether the checksum matched, and the computed and read
 * checksums.
 */
public final class DecodedCode {
    public final CatalogEntry entry;
    public final String payload;
    public final String original;
    public final boolean checksumValid;
    public final String computedChecksum;
    public final String checksum;

    public DecodedCode(CatalogEntry entry, String payload, String original, boolean checksumValid, String computedChecksum, String checksum) {
        this.entry = entry;
        this.payload = payload;
        this.original = original;
        this.checksumValid = checksumValid;
        this.computedChecksum = computedChecksum;
        this.checksum = checksum;
    }

    @Override
    public String toString() {
        return "DecodedCode(payload=" + payload + ", original=" + original + ", checksumValid=" + checksumValid
                + ", computedChecksum=" + computedChecksum + ", checksum=" + checksum + ')';
    }
}
