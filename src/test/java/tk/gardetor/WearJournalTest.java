/*
 * Robolectric tests of WearJournal: decoding the phone's binary journal payload, sending a journal
 * command through the static MessageSender.instance, and a TaskRunner2 removal that updates the
 * cached journal and tells the phone. Tests that set a sender rely on the @After step to clear it.
 */
package tk.gardetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.JournalEntry;
import unnamed.TaskRunner2;
import unnamed.WearJournalSnapshot;

/** The watch's insulin/carb journal: the phone's payload decoded, and commands sent to the phone. */
@RunWith(RobolectricTestRunner.class)
public class WearJournalTest {
    @After
    public void stopSender() {
        MessageSender.instance = null;
    }

    /**
     * Writes one entry as insertedAt, displayedAt, a byte 1, the units float, a one-byte name
     * length and the UTF-8 name: 22 bytes plus the name, so 27 for Rapid or Basal.
     */
    private static void entry(ByteBuffer buffer, long insertedAt, long displayedAt, float units, String name) {
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        buffer.putLong(insertedAt).putLong(displayedAt).put((byte) 1).putFloat(units).put((byte) nameBytes.length).put(nameBytes);
    }

    @Test
    public void decodesEntriesNewestFirstAndRejectsUnknownVersions() {
        ByteBuffer buffer = ByteBuffer.allocate(128);
        // Header: version byte 1, a byte 1, then the entry count as a short.
        buffer.put((byte) 1).put((byte) 1).putShort((short) 2);
        entry(buffer, 10L, 1000L, 4.5f, "Rapid");
        entry(buffer, 11L, 2000L, 2f, "Basal");
        // The buffer holds 128 bytes but only 4 + 27 + 27 = 58 are written; flip then get copies
        // just those.
        byte[] payload = new byte[buffer.position()];
        buffer.flip();
        buffer.get(payload);

        WearJournalSnapshot journal = WearJournal.decodeJournal(payload);
        assertTrue(journal.enabled);
        assertEquals(2, journal.entries.size());
        JournalEntry first = (JournalEntry) journal.entries.get(0);
        // Basal comes first because its displayed time, 2000, is the later one, and time carries
        // that displayed time, not the inserted 11.
        assertEquals(2000L, first.time);
        assertEquals("Basal", first.name);
        assertEquals(4.5f, ((JournalEntry) journal.entries.get(1)).units, 0f);
        assertTrue(journal.presets.isEmpty());

        // Only the version byte changes; an unknown version gives an empty journal rather than an
        // exception.
        payload[0] = 4;
        assertTrue(WearJournal.decodeJournal(payload).entries.isEmpty());
    }

    @Test
    public void aCommandGoesToThePhoneOnlyWhileTheLinkRuns() {
        MessageSender.instance = null;
        // With no sender the command is refused and false comes back.
        assertFalse(WearJournal.sendJournalCommand(1, 7L, 1000L, 1, 3f, 0L));
        MessageSender sender = new MessageSender();
        sender.nodes.add("phone");
        MessageSender.instance = sender;
        assertTrue(WearJournal.sendJournalCommand(1, 7L, 1000L, 1, 3f, 0L));
        // One node is enough for the send: exactly one message lands in the outbox.
        assertEquals(1, sender.outbox.size());
        MessageSender.Message message = sender.outbox.get(0);
        assertEquals("/sync2/journal/cmd", message.path);
        ByteBuffer body = ByteBuffer.wrap(message.data);
        assertEquals(31, message.data.length);
        assertEquals(3, body.get());
        assertEquals(1, body.get());
        assertEquals(7L, body.getLong());
    }

    @Test
    public void aRemovedEntryLeavesTheJournalAndItsRemovalGoesToThePhone() {
        MessageSender sender = new MessageSender();
        sender.nodes.add("phone");
        MessageSender.instance = sender;
        JournalEntry kept = new JournalEntry(5L, 1000L, (byte) 1, 2f, "Basal", 0L, null, null);
        JournalEntry removed = new JournalEntry(6L, 2000L, (byte) 2, 4f, "Rapid", 0L, null, null);
        // The cache is seeded directly, with the entry to remove listed first.
        WearJournal.journalCache = new WearJournalSnapshot(true, Arrays.asList(removed, kept), Arrays.asList());

        // invoke() runs the removal on this thread, so its effects can be checked right after.
        new TaskRunner2(1, removed).invoke();

        assertEquals(Arrays.asList(kept), WearJournal.getJournal().entries);
        assertEquals(WearJournal.journalCache, WearJournal.journalState$delegate.getValue());
        ByteBuffer body = ByteBuffer.wrap(sender.outbox.get(0).data);
        assertEquals(3, body.get());
        assertEquals(2, body.get());
        // The entry's id is its insertedAt time: both slots carry it.
        assertEquals(6L, body.getLong());
        assertEquals(6L, body.getLong());
    }
}
