package unnamed;

/** A Sibionics frame whose checksum holds but whose kind is not known; its bytes are logged. */
public final class ChineseUnknownFrame extends AppContext {
    public final byte[] payload;

    public ChineseUnknownFrame(byte[] payload) {
        this.payload = payload;
    }
}
