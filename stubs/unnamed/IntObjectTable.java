// Stand-in for AndroidX collection's IntObjectMap (renamed internal): an open-addressing int-keyed map whose metadata holds one control byte a slot, eight a long.
package unnamed;

/**
 * Control bytes: 0x80 empty, 0xFF sentinel (after the last slot), below 0x80 a full slot (7 bits of
 * the key's hash). The slot count is 2^n - 1 and the metadata has room for it, the sentinel and 7
 * cloned bytes, so callers can scan the metadata group by group as AndroidX does.
 */
public class IntObjectTable {
    static final long EMPTY = 0x80L;
    static final long SENTINEL = 0xFFL;

    public int[] keys;
    public Object[] values;
    public long[] metadata;
    public int capacity;
    public int size;

    IntObjectTable(int initialCapacity) {
        init(initialCapacity);
    }

    final void init(int minCapacity) {
        int cap = 7;
        while (cap < minCapacity) {
            cap = cap * 2 + 1;
        }
        capacity = cap;
        keys = new int[cap];
        values = new Object[cap];
        metadata = new long[(cap + 1 + 7 + 7) / 8];
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
        setControl(cap, SENTINEL);
        size = 0;
    }

    static int hash(int key) {
        int h = key * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    final long control(int slot) {
        return (metadata[slot >> 3] >> ((slot & 7) << 3)) & 0xFF;
    }

    final void setControl(int slot, long value) {
        int shift = (slot & 7) << 3;
        int index = slot >> 3;
        metadata[index] = (metadata[index] & ~(0xFFL << shift)) | (value << shift);
    }

    /** Slot of the key, or -1. */
    final int findSlot(int key) {
        int h = hash(key);
        long h2 = h & 0x7F;
        int slot = (h >>> 7) % capacity;
        for (int probes = 0; probes < capacity; probes++) {
            long c = control(slot);
            if (c == EMPTY) {
                return -1;
            }
            if (c == h2 && keys[slot] == key) {
                return slot;
            }
            slot = slot + 1 == capacity ? 0 : slot + 1;
        }
        return -1;
    }

    public Object get(int key) {
        int slot = findSlot(key);
        return slot >= 0 ? values[slot] : null;
    }

    public boolean containsKey(int key) {
        return findSlot(key) >= 0;
    }

    public int getSize() {
        return size;
    }
}
