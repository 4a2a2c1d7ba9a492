// Stand-in for AndroidX collection's MutableIntObjectMap (renamed internal): the int-keyed map with put, growing before it fills up.
package unnamed;

public class MutableIntObjectTable extends IntObjectTable {
    public MutableIntObjectTable() {
        super(7);
    }

    /** Stores the value under the key; returns the value it replaced, or null. */
    public Object put(int key, Object value) {
        int slot = findSlot(key);
        if (slot >= 0) {
            Object old = values[slot];
            values[slot] = value;
            return old;
        }
        if (size + 1 > ScatterTables.loadedCapacity(capacity)) {
            grow();
        }
        insert(key, value);
        return null;
    }

    private void insert(int key, Object value) {
        int h = hash(key);
        int slot = ScatterTables.findInsertIndex(metadata, capacity, h);
        ScatterTables.writeMetadata(metadata, slot, h & 0x7F);
        keys[slot] = key;
        values[slot] = value;
        size++;
    }

    private void grow() {
        int[] oldKeys = keys;
        Object[] oldValues = values;
        int oldCapacity = capacity;
        long[] oldMetadata = metadata;
        init(ScatterTables.grownCapacity(oldCapacity));
        for (int slot = 0; slot < oldCapacity; slot++) {
            if (ScatterTables.isFull(oldMetadata, oldCapacity, slot)) {
                insert(oldKeys[slot], oldValues[slot]);
            }
        }
    }
}
