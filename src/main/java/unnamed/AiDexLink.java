package unnamed;

/**
 * The AiDex link's secured channel: whether the key exchange gave it a session (state) and the
 * codec that builds its command frames (crypto). The key exchange is not in this project, so the
 * link never becomes ready.
 */
public final class AiDexLink {
    public final LinkState state = new LinkState();
    public final AiDexCodec crypto = new AiDexCodec();
    /** The authenticated session of the link (the same state). */
    public final LinkState session = state;
    public final AiDexCodec calibrationCodec = crypto;
    public final AiDexCodec store = crypto;

    public static final class LinkState {
        public volatile byte[] sessionKey;

        /** A session key was derived by the key exchange. */
        public boolean isReady() {
            return this.sessionKey != null;
        }

        public boolean isValid() {
            return isReady();
        }
    }
}
