package unnamed;

/** A reply frame whose last byte does not match the checksum of the others. */
public final class ChecksumMismatchResponse implements DeviceResponse {
    public final byte[] data;

    public ChecksumMismatchResponse(byte[] data) {
        this.data = data;
    }
}
