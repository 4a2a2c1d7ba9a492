package unnamed;

/** The reply frame that is exactly ListArrayUtils.knownReply. */
public final class KnownReplyResponse implements DeviceResponse {
    public static final KnownReplyResponse INSTANCE = new KnownReplyResponse();

    private KnownReplyResponse() {
    }

    @Override
    public String toString() {
        return "KnownReplyResponse";
    }
}
