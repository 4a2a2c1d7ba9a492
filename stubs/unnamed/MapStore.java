// Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilderBaseIterator (renamed internal): iterates a builder's entries and keeps its path in step when an entry's value is written through.
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class MapStore implements Iterator<Object> {
    public final HashTable table;
    public final TableSlot[] slots;
    public int slotIndex;
    /** The builder's count this iteration expects; a different one means the builder was changed. */
    public int modCount;
    /** Set once next() has handed out an entry, until it is removed. */
    public boolean iterating;
    private Object lastKey;

    public MapStore(HashTable table, TableSlot[] slots) {
        this.table = table;
        this.slots = slots;
        this.modCount = table.count;
        slots[0].reset(table.buckets, table.size * 2, 0);
    }

    /**
     * Puts the path back on key (the next key to hand out) after the builder's node changed; a key
     * not in the node puts it at the end. The flat node has one level.
     */
    public void resetPath(int keyHash, Object node, Object key, int pathIndex) {
        Object[] buffer = (Object[]) node;
        int index = 0;
        while (index < table.size * 2 && !Objects.equals(buffer[index], key)) {
            index += 2;
        }
        slots[pathIndex].reset(buffer, table.size * 2, index);
        slotIndex = pathIndex;
    }

    @Override
    public boolean hasNext() {
        return slots[slotIndex].hasNextKey();
    }

    @Override
    public Object next() {
        if (table.count != modCount) {
            throw new ConcurrentModificationException();
        }
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        TableSlot slot = slots[slotIndex];
        lastKey = slot.keys[slot.index];
        iterating = true;
        return slot.next();
    }

    public Object lastKey() {
        return lastKey;
    }
}
