// Stand-in for androidx.collection's ScatterMap helpers (renamed internal): capacities of open-addressing tables (capacity 2^k - 1, groups of 8 control bytes), the shared empty control array, and the metadata probing that ScatterSet and PropertySet share.
package unnamed;

public final class ScatterTables {
    private ScatterTables() {
    }

    /** Control bytes of an empty table: the sentinel (0xFF) at index 0, every other byte empty (0x80). */
    public static final long[] EMPTY_CONTROL = {0x80808080808080FFL, -1L};

    /** The smallest capacity of the form 2^k - 1 that is at least n (0 for n <= 0). */
    public static int normalizeCapacity(int n) {
        return n > 0 ? -1 >>> Integer.numberOfLeadingZeros(n) : 0;
    }

    /** How many entries a table of this capacity takes before it grows (7/8 load). */
    public static int loadedCapacity(int capacity) {
        if (capacity == 7) return 6;
        return capacity - capacity / 8;
    }

    /** The capacity a table needs to hold size entries under the load limit. */
    public static int capacityForSize(int size) {
        if (size == 7) return 8;
        return size + (size - 1) / 7;
    }

    /** The next capacity when a table of this capacity is full (6 for an empty one). */
    public static int grownCapacity(int capacity) {
        if (capacity == 0) return 6;
        return capacity * 2 + 1;
    }

    /* The open-addressing probing that ScatterSet and PropertySet share. Slot i's state is byte i
       of metadata (little-endian within each long): EMPTY, DELETED, the SENTINEL after the last
       slot, or for a full slot the low 7 bits of its key's hash (below 0x80). */
    static final long EMPTY = 0x80L;
    static final long DELETED = 0xFEL;
    static final long SENTINEL = 0xFFL;

    /** The capacity a table asked for initialCapacity slots gets: 0, or 2^k - 1 and at least 7. */
    static int tableCapacity(int initialCapacity) {
        return initialCapacity > 0 ? Math.max(7, normalizeCapacity(initialCapacity)) : 0;
    }

    /** Metadata of an empty table: all slots EMPTY, the SENTINEL after the last; one spare word that callers don't scan. */
    static long[] newMetadata(int capacity) {
        if (capacity == 0) {
            return new long[]{0x80808080808080FFL};
        }
        long[] metadata = new long[(capacity + 1 + 7 + 7) / 8];
        clearMetadata(metadata, capacity);
        return metadata;
    }

    static void clearMetadata(long[] metadata, int capacity) {
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
        writeMetadata(metadata, capacity, SENTINEL);
    }

    static long readMetadata(long[] metadata, int index) {
        return (metadata[index >> 3] >>> ((index & 7) << 3)) & 0xFFL;
    }

    static void writeMetadata(long[] metadata, int index, long value) {
        int word = index >> 3;
        int shift = (index & 7) << 3;
        metadata[word] = (metadata[word] & ~(0xFFL << shift)) | (value << shift);
    }

    static boolean isFull(long[] metadata, int capacity, int index) {
        return index >= 0 && index < capacity && readMetadata(metadata, index) < 0x80L;
    }

    static int hash(Object key) {
        int h = key == null ? 0 : key.hashCode();
        h *= 0xcc9e2d51;
        return h ^ (h << 16);
    }

    /** The slot holding key (keys[slot] equals it), or -1. */
    static int findIndex(long[] metadata, Object[] keys, int capacity, Object key) {
        if (capacity == 0) {
            return -1;
        }
        int h = hash(key);
        long h2 = h & 0x7F;
        int index = (h >>> 7) & capacity;
        for (int probes = 0; probes <= capacity; probes++) {
            long m = readMetadata(metadata, index);
            if (m == EMPTY) {
                return -1;
            }
            if (m == h2 && java.util.Objects.equals(keys[index], key)) {
                return index;
            }
            index = (index + 1) & capacity;
        }
        return -1;
    }

    /** The first EMPTY or DELETED slot on the probe path of hash h. */
    static int findInsertIndex(long[] metadata, int capacity, int h) {
        int index = (h >>> 7) & capacity;
        while (true) {
            long m = readMetadata(metadata, index);
            if (m == EMPTY || m == DELETED) {
                return index;
            }
            index = (index + 1) & capacity;
        }
    }
}
