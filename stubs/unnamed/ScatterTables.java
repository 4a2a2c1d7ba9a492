// Stand-in for androidx.collection's ScatterMap helpers (renamed internal): capacities of open-addressing tables (capacity 2^k - 1, groups of 8 control bytes) and the shared empty control array.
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
}
