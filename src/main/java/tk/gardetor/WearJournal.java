/*
 * Keeps the wear-side insulin journal and converts it to and from a versioned big-endian byte
 * layout. getJournal serves the in-memory snapshot first, and otherwise decodes a Base64 payload
 * from the "wear_journal_cache" preferences. It then stores the result in journalCache and
 * publishes it to journalState$delegate. requestJournal and sendJournalCommand send small
 * fixed-size messages through MessageSender.instance, and encodeJournal writes the version 3
 * layout that decodeJournal reads.
 */
package tk.gardetor;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import unnamed.CollectionUtils;
import unnamed.Failure;
import unnamed.GraphicsUtils;
import unnamed.IndexedFunction;
import unnamed.JournalEntry;
import unnamed.WearJournalSnapshot;
import unnamed.KeyComparator2;
import unnamed.LazyHolder;
import unnamed.Logger;
import unnamed.MutableStateFlow2;
import unnamed.custprep;

public abstract class WearJournal {

    /**
     * Null until the first getJournal call. After that it holds the snapshot that later calls
     * return without touching preferences.
     */
    public static volatile WearJournalSnapshot journalCache = null;
    /**
     * Starts empty and receives the snapshot each time getJournal loads one from storage.
     */
    public static final MutableStateFlow2 journalState$delegate = GraphicsUtils.wrapNullable(null);
    public static final LazyHolder journalStore$delegate = new LazyHolder(new IndexedFunction(15));

    /**
     * A missing context, missing payload, bad Base64 or a decoding exception each yield an empty
     * WearJournalSnapshot instead of an error. The empty snapshot is cached just like a decoded
     * one.
     */
    public static final WearJournalSnapshot getJournal() {
        WearJournalSnapshot cachedSnapshot = journalCache;
        if (cachedSnapshot != null) {
            return cachedSnapshot;
        }
        Object cachedBytes;
        try {
            final Context context = Applic.appContext;
            final SharedPreferences prefs = context != null ? context.getSharedPreferences("wear_journal_cache", Context.MODE_PRIVATE) : null;
            final String payload = prefs != null ? prefs.getString("payload", null) : null;
            cachedBytes = payload != null ? Base64.decode(payload, Base64.NO_WRAP) : null;
        } catch (Throwable e) {
            cachedBytes = new Failure(e);
        }
        final byte[] cachedPayload = !(cachedBytes instanceof Failure) ? (byte[]) cachedBytes : null;
        final WearJournalSnapshot loadedSnapshot;
        if (cachedPayload != null) {
            Object decodedSnapshot;
            try {
                decodedSnapshot = decodeJournal(cachedPayload);
            } catch (Throwable e) {
                decodedSnapshot = new Failure(e);
            }
            WearJournalSnapshot orNull = !(decodedSnapshot instanceof Failure) ? (WearJournalSnapshot) decodedSnapshot : null;
            loadedSnapshot = orNull != null ? orNull : new WearJournalSnapshot();
        } else loadedSnapshot = new WearJournalSnapshot();
        journalCache = loadedSnapshot;
        final MutableStateFlow2 current = journalState$delegate;
        current.setValue(loadedSnapshot);
        return loadedSnapshot;
    }

    /**
     * Layout: a version byte (1 to 3, anything else gives an empty snapshot), an active byte, an
     * unsigned 16-bit entry count, the entries, then an optional preset section. Version 2 adds a
     * meal id per entry and item lists per preset, and version 3 adds item lists per entry.
     */
    public static WearJournalSnapshot decodeJournal(byte[] payload) {
        final ByteBuffer buffer = ByteBuffer.wrap(payload);
        final int version = buffer.get();
        if (version < 1 || version > 3) return new WearJournalSnapshot();
        final boolean active = buffer.get() != 0;
        final int count = buffer.getShort() & 0xFFFF;
        final ArrayList insulin = new ArrayList(count);
        for (int index = 0; index < count; index++) {
            // 22 is the fixed part of an entry before its name: two longs, a type byte, a float
            // units value and the name-length byte. A shorter tail stops reading entries.
            if (buffer.remaining() < 22) break;
            final long insertedAt = buffer.getLong();
            final long displayedAt = buffer.getLong();
            final byte insulinType = buffer.get();
            final float units = buffer.getFloat();
            final int nameLength = buffer.get() & 0xFF;
            // When the name runs past the buffer, the entry is dropped without consuming the name
            // bytes.
            if (buffer.remaining() < nameLength) continue;
            final byte[] nameBytes = new byte[nameLength];
            buffer.get(nameBytes);

            final Charset utf8 = StandardCharsets.UTF_8;
            final String name = new String(nameBytes, utf8);
            // A version 2 or later entry whose meal id is cut off gets 0.
            final long mealId = version >= 2 && buffer.remaining() >= 8 ? buffer.getLong() : 0L;
            final ParsedMealItems mealItems = version >= 3 ? decodeMealItems(buffer) : ParsedMealItems.empty();
            insulin.add(new JournalEntry(insertedAt, displayedAt, insulinType, units, name, mealId, mealItems.ids, mealItems.values));
        }
        final ArrayList presets = new ArrayList();
        // The preset section is read only if at least its 2-byte count remains, so older payloads
        // without presets decode with an empty list.
        if (buffer.remaining() >= 2) {
            final int presetCount = buffer.getShort() & 0xFFFF;
            for (int index = 0; index < presetCount; index++) {
                // 13 is a preset's fixed part: an id long, a portions float and a name-length
                // byte.
                if (buffer.remaining() < 13) break;
                final long presetId = buffer.getLong();
                final float portions = buffer.getFloat();
                final int presetLength = buffer.get() & 0xFF;
                if (buffer.remaining() < presetLength) continue;
                final byte[] presetBytes = new byte[presetLength];
                buffer.get(presetBytes);

                final Charset presetCharset = StandardCharsets.UTF_8;
                final String presetName = new String(presetBytes, presetCharset);
                final ParsedMealItems presetItems = version >= 2 ? decodeMealItems(buffer) : ParsedMealItems.empty();
                presets.add(new custprep(presetId, portions, presetName, presetItems.ids, presetItems.values));
            }
        }
        // Entries are sorted with the KeyComparator2 before being wrapped, and presets keep their
        // payload order.
        return new WearJournalSnapshot(active, CollectionUtils.sortedWith(insulin, new KeyComparator2(2)), presets);
    }

    public static final void requestJournal() {
        // The 9-byte body is the version byte 3 followed by a start time 86400000 ms (24 hours)
        // before now.
        final byte[] body = ByteBuffer.allocate(9).put((byte) 3).putLong(System.currentTimeMillis() - 86400000L).array();
        final MessageSender sender = MessageSender.instance;
        final boolean sent;
        if (sender == null) {
            sent = false;
        } else {
            sender.send("/sync2/journal/req", body);
            sent = true;
        }
        Logger.debug("WearJournalSync", "journal requested sent=" + sent);
    }

    /** The journal's entries shown at or after since (ms) and its presets, in decodeJournal's version 3 layout. */
    public static byte[] encodeJournal(final WearJournalSnapshot journal, final long since) {
        // Entries are staged separately because their count, known only after filtering, has to be
        // written before them.
        final java.io.ByteArrayOutputStream entries = new java.io.ByteArrayOutputStream();
        int count = 0;
        for (final Object item : journal.entries) {
            final JournalEntry entry = (JournalEntry) item;
            // An entry with no positive time is filtered by its id instead.
            if ((entry.time > 0L ? entry.time : entry.id) < since) continue;
            final byte[] name = nameBytes(entry.name == null ? "" : entry.name);
            final int items = entry.mealItemIds == null ? 0 : entry.mealItemIds.length;
            // 31 is two longs, the type byte, units, the name-length byte, the meal id and the
            // item-count byte. Each meal item adds 6 bytes.
            final ByteBuffer buffer = ByteBuffer.allocate(31 + name.length + items * 6);
            buffer.putLong(entry.id).putLong(entry.time).put(entry.type).putFloat(entry.units).put((byte) name.length).put(name).putLong(entry.mealId);
            entries.write(buffer.array(), 0, putMealItems(buffer, entry.mealItemIds, entry.mealItemValues).position());
            count++;
        }
        final java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        out.write(3);
        out.write(journal.enabled ? 1 : 0);
        // The count goes out as two big-endian bytes; write keeps only the low 8 bits of each
        // argument, so only the low 16 bits of the count survive.
        out.write(count >> 8);
        out.write(count);
        out.write(entries.toByteArray(), 0, entries.size());
        out.write(journal.presets.size() >> 8);
        out.write(journal.presets.size());
        for (final Object item : journal.presets) {
            final custprep preset = (custprep) item;
            final byte[] name = nameBytes(preset.name);
            // 14 is the id, portions, the name-length byte and the item-count byte.
            final ByteBuffer buffer = ByteBuffer.allocate(14 + name.length + preset.itemIds.length * 6);
            buffer.putLong(preset.id).putFloat(preset.portions).put((byte) name.length).put(name);
            out.write(buffer.array(), 0, putMealItems(buffer, preset.itemIds, preset.itemValues).position());
        }
        return out.toByteArray();
    }

    /**
     * Encodes the name as UTF-8 capped at 255 bytes so its length fits one byte. When the cut
     * would split a character, it steps back over continuation bytes (10xxxxxx) to the lead byte
     * and drops that partial character.
     */
    private static byte[] nameBytes(final String name) {
        final byte[] bytes = name.getBytes(StandardCharsets.UTF_8);
        if (bytes.length <= 255) return bytes;
        int end = 255;
        while (end > 0 && (bytes[end] & 0xC0) == 0x80) end--;
        return java.util.Arrays.copyOf(bytes, end);
    }

    /**
     * Writes a count byte, then a 2-byte id and a 4-byte value per item. The casts keep only the
     * low 8 bits of the count and the low 16 bits of each id, and values must be at least as long
     * as ids.
     */
    private static ByteBuffer putMealItems(final ByteBuffer buffer, final int[] ids, final float[] values) {
        buffer.put((byte) (ids == null ? 0 : ids.length));
        for (int index = 0; ids != null && index < ids.length; index++) buffer.putShort((short) ids[index]).putFloat(values[index]);
        return buffer;
    }

    public static boolean sendJournalCommand(final int action, final long id, final long insertedAtMs, final int insulinType, final float units, final long mealId) {
        // 31 bytes: version 3, the action byte, id, inserted-at time, the type byte, units and the
        // meal id.
        final byte[] body = ByteBuffer.allocate(31).put((byte) 3).put((byte) action).putLong(id).putLong(insertedAtMs).put((byte) insulinType).putFloat(units).putLong(mealId).array();
        final MessageSender sender = MessageSender.instance;
        if (sender == null) {
            return false;
        }
        sender.send("/sync2/journal/cmd", body);
        return true;
    }

    /**
     * Holds meal item ids and values as parallel arrays. empty() stands in for lists that are
     * absent or cut off.
     */
    private static final class ParsedMealItems {
        private final int[] ids;
        private final float[] values;

        private ParsedMealItems(final int[] ids, final float[] values) {
            this.ids = ids;
            this.values = values;
        }

        public static ParsedMealItems empty() {
            return new ParsedMealItems(new int[0], new float[0]);
        }
    }

    /**
     * If fewer than count * 6 bytes follow, it returns an empty list. The count byte has already
     * been consumed by then, but the item bytes are left in the buffer. Ids are read back as
     * unsigned 16-bit values.
     */
    private static ParsedMealItems decodeMealItems(final ByteBuffer buffer) {
        if (buffer.remaining() < 1) return ParsedMealItems.empty();
        final int count = buffer.get() & 0xFF;
        if (buffer.remaining() < count * 6) return ParsedMealItems.empty();
        final int[] ids = new int[count];
        final float[] values = new float[count];
        for (int index = 0; index < count; index++) {
            ids[index] = buffer.getShort() & 0xFFFF;
            values[index] = buffer.getFloat();
        }
        return new ParsedMealItems(ids, values);
    }
}
