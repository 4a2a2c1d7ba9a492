/*
 * A small action whose invoke picks one of three jobs by kind and reads payload as that job's
 * input. Kind 0 groups a list of segments into a multi-value map keyed by key, or by key and
 * object together. Kind 1 sends a journal command for an entry and then publishes the journal
 * without that entry's id. Any other kind allocates an empty Slot array with one place for each
 * SlotSpec.
 */
package unnamed;

import java.util.ArrayList;

import tk.gardetor.WearJournal;

public final class TaskRunner2 implements ColorList {
    public final int kind;
    public final Object payload;

    public TaskRunner2(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ArrayList segments = ((SegmentOffsetIndex) this.payload).segments;
                int size = segments.size();
                PropertySet pu = new PropertySet(size);
                int count = segments.size();
                for (int i = 0; i < count; i++) {
                    SegmentInfo entry = (SegmentInfo) segments.get(i);
                    Object value = entry;
                    Object objectKey = entry.objectKey;
                    int key = entry.key;
                    Object mapKey;
                    // An entry with an objectKey is keyed by a composite of key and object, so the
                    // same int key with different objects stays separate; otherwise the boxed int
                    // is the key.
                    if (objectKey != null) {
                        mapKey = new CompositeKey(key, entry.objectKey);
                    } else {
                        mapKey = key;
                    }
                    int index = pu.findIndex(mapKey);
                    // A negative index means the key is absent; its complement is the free slot.
                    boolean absent = index < 0;
                    Object existing;
                    if (absent) {
                        existing = null;
                    } else {
                        existing = pu.values[index];
                    }
                    // The first value for a key is stored bare. A second one wraps both in a
                    // ValueList, and later ones are appended, so each map value is either one
                    // SegmentInfo or a list in segment order.
                    if (existing != null) {
                        if (existing instanceof ValueList) {
                            ValueList list = (ValueList) existing;
                            list.add(value);
                            value = list;
                        } else {
                            Object[] emptyObjects = EmptyArrays.OBJECTS;
                            ValueList list = new ValueList(2);
                            list.add(existing);
                            list.add(value);
                            value = list;
                        }
                    }
                    if (absent) {
                        // The complement turns the negative result back into the slot: -4 becomes
                        // slot 3.
                        int slot = ~index;
                        pu.keys[slot] = mapKey;
                        pu.values[slot] = value;
                    } else {
                        pu.values[index] = value;
                    }
                }
                return new MultiValueMap(pu);
            }
            case 1: {
                JournalEntry journalEntry = (JournalEntry) this.payload;
                long id = journalEntry.id;
                // After the command is sent, the journal is rebuilt without any entry that has
                // this id, so duplicates with the same id are all dropped.
                WearJournal.sendJournalCommand(2, id, id, 4, Float.NaN, 0L);
                long removedId = ((JournalEntry) this.payload).id;
                WearJournalSnapshot journal = WearJournal.getJournal();
                Iterable entries = journal.entries;
                ArrayList list = new ArrayList<>();
                for (Object item : entries) {
                    if (((JournalEntry) item).id == removedId) {
                        continue;
                    }
                    list.add(item);
                }
                // The filtered snapshot replaces the cache, then becomes the published state, then
                // a change notice goes out, in that order.
                WearJournal.journalCache = WearJournalSnapshot.copy(journal, list);
                WearJournal.journalState$delegate.setValue(WearJournal.journalCache);
                WearUpdates.notifyChanged();
                return KotlinUnit.INSTANCE;
            }
            default:
                // Every kind other than 0 and 1 lands here and returns an array of nulls, one per
                // spec.
                return new Slot[((SlotSpec[]) this.payload).length];
        }
    }
}
