package unnamed;

/** A reply frame that could not be read further; its bytes as received. */
public final class RawResponse implements DeviceResponse {
    public final byte[] data;

    public RawResponse(byte[] data) {
        this.data = data;
    }
}
