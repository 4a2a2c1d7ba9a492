// Stand-in for AndroidX collection's MutableIntObjectMap (renamed internal): the int-keyed map with put, growing before it fills up.
package unnamed;

public class MutableIntObjectTable extends IntObjectTable {
    public MutableIntObjectTable() {
        super(7);
    }

    public MutableIntObjectTable(int initialCapacity) {
        super(initialCapacity);
    }

    /** Stores the value under the key; returns the value it replaced, or null. */
    public Object put(int key, Object value) {
        int slot = findSlot(key);
        if (slot >= 0) {
            Object old = values[slot];
            values[slot] = value;
            return old;
        }
        if ((size + 1) * 8 > capacity * 7) {
            grow();
        }
        insert(key, value);
        return null;
    }

    public void set(int key, Object value) {
        put(key, value);
    }

    private void insert(int key, Object value) {
        int h = hash(key);
        int slot = (h >>> 7) % capacity;
        while (control(slot) != EMPTY) {
            slot = slot + 1 == capacity ? 0 : slot + 1;
        }
        setControl(slot, h & 0x7F);
        keys[slot] = key;
        values[slot] = value;
        size++;
    }

    private void grow() {
        int[] oldKeys = keys;
        Object[] oldValues = values;
        int oldCapacity = capacity;
        long[] oldMetadata = metadata;
        init(oldCapacity * 2 + 1);
        for (int slot = 0; slot < oldCapacity; slot++) {
            long c = (oldMetadata[slot >> 3] >> ((slot & 7) << 3)) & 0xFF;
            if (c < 0x80) {
                insert(oldKeys[slot], oldValues[slot]);
            }
        }
    }
}
