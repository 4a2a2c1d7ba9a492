// Stand-in for AndroidX collection's IntObjectMap (renamed internal): an open-addressing int-keyed map whose metadata holds one control byte a slot, eight a long.
package unnamed;

/**
 * The table layout and probing are ScatterTables' (as for ScatterSet): control bytes 0x80 empty,
 * 0xFF sentinel (after the last slot), below 0x80 a full slot (7 bits of the key's hash); the slot
 * count is 2^n - 1 and the metadata has room for it, the sentinel and 7 cloned bytes, so callers
 * can scan the metadata group by group as AndroidX does.
 */
public class IntObjectTable {
    public int[] keys;
    public Object[] values;
    public long[] metadata;
    public int capacity;
    public int size;

    IntObjectTable(int initialCapacity) {
        init(initialCapacity);
    }

    final void init(int minCapacity) {
        capacity = ScatterTables.tableCapacity(Math.max(minCapacity, 1));
        keys = new int[capacity];
        values = new Object[capacity];
        metadata = ScatterTables.newMetadata(capacity);
        size = 0;
    }

    /** The key's hash as ScatterTables hashes a boxed key (an Integer's hashCode is its value). */
    static int hash(int key) {
        int h = key * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    /** Slot of the key, or -1. */
    final int findSlot(int key) {
        int h = hash(key);
        long h2 = h & 0x7F;
        int slot = (h >>> 7) & capacity;
        for (int probes = 0; probes <= capacity; probes++) {
            long c = ScatterTables.readMetadata(metadata, slot);
            if (c == ScatterTables.EMPTY) {
                return -1;
            }
            if (c == h2 && keys[slot] == key) {
                return slot;
            }
            slot = (slot + 1) & capacity;
        }
        return -1;
    }

    public Object get(int key) {
        int slot = findSlot(key);
        return slot >= 0 ? values[slot] : null;
    }
}
