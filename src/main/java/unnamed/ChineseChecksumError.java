package unnamed;

/** A Sibionics frame whose bytes do not sum to zero; its bytes are logged. */
public final class ChineseChecksumError extends AppContext {
    public final byte[] payload;

    public ChineseChecksumError(byte[] payload) {
        this.payload = payload;
    }
}
