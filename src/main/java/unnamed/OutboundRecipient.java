package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** One destination of outbound glucose messages, identified by id. */
public final class OutboundRecipient {
    public final String id;
    public final boolean enabled;
    /** The message text sent with each reading; see OutboundApi.renderMessage. */
    public String template = "";
    /** Whether stale and missed notices go out for this recipient. */
    public boolean active;
    /** The way messages are sent, e.g. "telegram_bot". */
    public String channel = "";
    /** Where messages are posted. */
    public String url = "";
    /** Extra request headers, one "Name: value" a line. */
    public String headers = "";
    /** Minutes without a reading before a "stale" notice, and before a "missed" one. */
    public int staleMinutes;
    public int missedMinutes;
    /** The chats (ids) that messages go to. */
    public final List<String> recipientIds = new ArrayList<>();
    /** Per chat id: when the last reading was sent, when the last notice was sent, and how many sends are pending. */
    public final Map<String, Long> lastReadingAt = new ConcurrentHashMap<>();
    public final Map<String, Long> lastSentAt = new ConcurrentHashMap<>();
    public final Map<String, Long> pendingCount = new ConcurrentHashMap<>();

    public OutboundRecipient(String id, boolean enabled) {
        this.id = id;
        this.enabled = enabled;
    }

    public String getChannel() {
        return channel;
    }

    public String getUrl() {
        return url;
    }

    public List<String> getRecipientIds() {
        return recipientIds;
    }

    /** Whether messages go to this recipient. */
    public static boolean isEnabled(OutboundRecipient recipient) {
        return recipient.enabled;
    }
}
