package unnamed;

/** One destination of outbound glucose messages, identified by id. */
public final class OutboundRecipient {
    public final String id;
    public final boolean enabled;
    /** The message text sent with each reading; see OutboundApi.renderMessage. */
    public String template = "";

    public OutboundRecipient(String id, boolean enabled) {
        this.id = id;
        this.enabled = enabled;
    }

    /** Whether messages go to this recipient. */
    public static boolean isEnabled(OutboundRecipient recipient) {
        return recipient.enabled;
    }
}
