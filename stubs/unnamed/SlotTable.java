// Stand-in for androidx.collection's SparseArrayCompat (renamed internal): int keys kept sorted with their values; removed entries hold a marker until the arrays are compacted (garbage).
package unnamed;

public class SlotTable {
    public int[] keys;
    public Object[] values;
    public int size;
    /** Whether some values hold the removed marker and the arrays need compacting. */
    public boolean garbage;

    public SlotTable() {
        this(10);
    }

    public SlotTable(int capacity) {
        keys = new int[capacity];
        values = new Object[capacity];
    }
}
