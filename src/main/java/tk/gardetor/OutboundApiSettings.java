/*
 * Keeps the outbound recipients and their per-chat notice state as one JSON string under a single
 * preferences key. load parses that string into a DestinationConfig (an enabled flag plus the
 * recipients), and save writes a whole config back. The three record methods do a
 * read-modify-write through update: load, change one recipient with a kind code (0 reading, 1
 * notice, 2 clear), then save. mapRecipient, patchRecipient and refreshRecipient are per-chat
 * edits on a recipient's three maps: reset to two pending notices, count one down, or drop the
 * chat.
 */
package tk.gardetor;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import unnamed.DestinationConfig;
import unnamed.Logger;
import unnamed.OutboundRecipient;

/**
 * The outbound recipients (Telegram bots and other destinations) and, per recipient and chat, the
 * send state of the stale/missed notices, kept as JSON in the app's preferences.
 */
public final class OutboundApiSettings {
    public static final OutboundApiSettings INSTANCE = new OutboundApiSettings();

    private static final String KEY = "outbound_api_settings";

    /** After a reading went out: a stale and then a missed notice may follow. */
    private static final long NOTICES_PER_READING = 2L;

    private OutboundApiSettings() {
    }

    public static synchronized DestinationConfig load(Context context) {
        // Mode 0 is the private mode; a null string means nothing was saved yet, which gives an
        // empty list with sending enabled.
        String json = context.getSharedPreferences("tk.gardetor_preferences", 0).getString(KEY, null);
        ArrayList<OutboundRecipient> recipients = new ArrayList<>();
        boolean enabled = true;
        if (json != null) {
            try {
                JSONObject root = new JSONObject(json);
                enabled = root.optBoolean("enabled", true);
                JSONArray list = root.optJSONArray("destinations");
                // A missing "destinations" array is treated as empty because the loop checks list
                // for null before each step.
                for (int i = 0; list != null && i < list.length(); i++) {
                    recipients.add(fromJson(list.getJSONObject(i)));
                }
            } catch (JSONException e) {
                // Recipients parsed before the failing entry stay in the list, so a later save
                // writes only those.
                Logger.warn("OutboundApiSettings", "unreadable settings: " + e);
            }
        }
        return new DestinationConfig(recipients, enabled);
    }

    /**
     * Static synchronized, so it shares the class lock with load and update.
     */
    public static synchronized void save(Context context, DestinationConfig config) {
        try {
            JSONArray list = new JSONArray();
            for (Object recipient : config.destinations) {
                list.put(toJson((OutboundRecipient) recipient));
            }
            String json = new JSONObject().put("enabled", config.enabled).put("destinations", list).toString();
            SharedPreferences.Editor editor = context.getSharedPreferences("tk.gardetor_preferences", 0).edit();
            // apply updates the in-memory preferences at once and writes to disk later, so a load
            // right after sees the new string.
            editor.putString(KEY, json).apply();
        } catch (JSONException e) {
            Logger.warn("OutboundApiSettings", "settings not saved: " + e);
        }
    }

    /** A reading went out to chatId of recipient targetId; its time is timeMillis. */
    public void recordReadingAt(Context context, String targetId, String chatId, long timeMillis) {
        update(context, targetId, chatId, timeMillis, 0);
    }

    /** A stale or missed notice went out to chatId of recipient targetId at timeMillis. */
    public void recordStaleAt(Context context, String targetId, String chatId, long timeMillis) {
        update(context, targetId, chatId, timeMillis, 1);
    }

    /** The chat refused a notice: its send state is dropped, so no more notices go to it until the next reading. */
    public void clearRecipientState(Context context, String targetId, String chatId) {
        update(context, targetId, chatId, 0L, 2);
    }

    /**
     * Both load and save take this same reentrant class lock, so the whole load-change-save runs
     * as one step against other callers of these methods. An unknown targetId leaves the stored
     * settings untouched.
     */
    private static synchronized void update(Context context, String targetId, String chatId, long timeMillis, int kind) {
        DestinationConfig config = load(context);
        OutboundRecipient recipient = config.findDestination(targetId);
        if (recipient == null) {
            return;
        }
        new unnamed.WorkSpecUpdate(chatId, timeMillis, kind).invoke(recipient);
        save(context, config);
    }

    /** A reading sent to chatId at timeMillis: the stale/missed notices start over from it. */
    public static OutboundRecipient mapRecipient(String chatId, long timeMillis, OutboundRecipient recipient) {
        recipient.lastReadingAt.put(chatId, timeMillis);
        // Removing lastSentAt means no notice is recorded for this chat since its latest reading.
        recipient.lastSentAt.remove(chatId);
        // For example, a reading at time T leaves lastReadingAt = T and pendingCount = 2, one
        // stale and one missed notice.
        recipient.pendingCount.put(chatId, NOTICES_PER_READING);
        return recipient;
    }

    /** A notice sent to chatId at timeMillis: one pending notice fewer. */
    public static OutboundRecipient patchRecipient(String chatId, long timeMillis, OutboundRecipient recipient) {
        recipient.lastSentAt.put(chatId, timeMillis);
        Long pending = recipient.pendingCount.get(chatId);
        // A missing count is read as 0, and the floor at 0 keeps it from going negative: 2 becomes
        // 1, then 0, and stays at 0.
        recipient.pendingCount.put(chatId, Math.max(0L, (pending != null ? pending : 0L) - 1L));
        return recipient;
    }

    /** chatId's send state dropped (timeMillis is not kept). */
    public static OutboundRecipient refreshRecipient(String chatId, long timeMillis, OutboundRecipient recipient) {
        recipient.lastReadingAt.remove(chatId);
        recipient.lastSentAt.remove(chatId);
        recipient.pendingCount.remove(chatId);
        return recipient;
    }

    private static OutboundRecipient fromJson(JSONObject json) throws JSONException {
        // getString throws when "id" is absent, and load catches that JSONException, so an entry
        // without an id ends the parse.
        OutboundRecipient recipient = new OutboundRecipient(json.getString("id"), json.optBoolean("enabled", true));
        recipient.template = json.optString("template", "");
        recipient.active = json.optBoolean("active", false);
        recipient.channel = json.optString("channel", "");
        recipient.url = json.optString("url", "");
        recipient.headers = json.optString("headers", "");
        // A value of 0 here means no value was saved.
        recipient.staleMinutes = json.optInt("staleMinutes", 0);
        recipient.missedMinutes = json.optInt("missedMinutes", 0);
        JSONArray ids = json.optJSONArray("recipientIds");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            recipient.recipientIds.add(ids.getString(i));
        }
        readTimes(json.optJSONObject("lastReadingAt"), recipient.lastReadingAt);
        readTimes(json.optJSONObject("lastSentAt"), recipient.lastSentAt);
        readTimes(json.optJSONObject("pendingCount"), recipient.pendingCount);
        return recipient;
    }

    private static JSONObject toJson(OutboundRecipient recipient) throws JSONException {
        // The three maps are written as JSON objects keyed by chat id, and readTimes reads them
        // back into the same maps.
        return new JSONObject().put("id", recipient.id).put("enabled", recipient.enabled)
                .put("template", recipient.template).put("active", recipient.active)
                .put("channel", recipient.channel).put("url", recipient.url).put("headers", recipient.headers)
                .put("staleMinutes", recipient.staleMinutes).put("missedMinutes", recipient.missedMinutes)
                .put("recipientIds", new JSONArray(recipient.recipientIds))
                .put("lastReadingAt", new JSONObject(recipient.lastReadingAt))
                .put("lastSentAt", new JSONObject(recipient.lastSentAt))
                .put("pendingCount", new JSONObject(recipient.pendingCount));
    }

    private static void readTimes(JSONObject json, Map<String, Long> into) {
        if (json == null) {
            return;
        }
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // optLong gives 0 for a value that is not a number, so a damaged time or count is read
            // as 0 instead of failing.
            into.put(key, json.optLong(key));
        }
    }
}
