// Stand-in for AndroidX collection's MutableLongObjectMap (renamed internal): an open-addressing long-keyed map whose metadata holds one control byte a slot, eight a long, so callers can scan it group by group.
package unnamed;

/**
 * Unlike androidx's MutableLongObjectMap, whose growth limit is also used up by filling empty
 * slots that later become deleted and which may rehash in place to drop deleted slots instead of
 * enlarging, this stub compares only the live size with the loaded capacity and always rebuilds
 * into the table grownCapacity gives.
 */
public class LongMap {
    /** The keys (boxed Longs) by slot. */
    public Object[] keys;
    public Object[] values;
    public long[] metadata;
    public int capacity;
    public int size;

    public LongMap(int initialCapacity) {
        init(ScatterTables.tableCapacity(initialCapacity));
    }

    private void init(int tableCapacity) {
        capacity = tableCapacity;
        keys = new Object[tableCapacity];
        values = new Object[tableCapacity];
        metadata = ScatterTables.newMetadata(tableCapacity);
        size = 0;
    }

    public Object get(long key) {
        int index = ScatterTables.findIndex(metadata, keys, capacity, key);
        return index >= 0 ? values[index] : null;
    }

    public void put(long key, Object value) {
        int index = ScatterTables.findIndex(metadata, keys, capacity, key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        if (size + 1 > ScatterTables.loadedCapacity(capacity)) {
            grow();
        }
        insert(key, value);
    }

    private void insert(Object key, Object value) {
        int h = ScatterTables.hash(key);
        int index = ScatterTables.findInsertIndex(metadata, capacity, h);
        keys[index] = key;
        values[index] = value;
        ScatterTables.writeMetadata(metadata, index, h & 0x7F);
        size++;
    }

    private void grow() {
        Object[] oldKeys = keys;
        Object[] oldValues = values;
        long[] oldMetadata = metadata;
        int oldCapacity = capacity;
        init(ScatterTables.tableCapacity(ScatterTables.grownCapacity(capacity)));
        for (int i = 0; i < oldCapacity; i++) {
            if (ScatterTables.isFull(oldMetadata, oldCapacity, i)) {
                insert(oldKeys[i], oldValues[i]);
            }
        }
    }

    /** Removes the key's entry; its previous value, or null. */
    public Object remove(long key) {
        int index = ScatterTables.findIndex(metadata, keys, capacity, key);
        if (index < 0) return null;
        Object old = values[index];
        keys[index] = null;
        values[index] = null;
        ScatterTables.writeMetadata(metadata, index, ScatterTables.DELETED);
        size--;
        return old;
    }

    public void clear() {
        java.util.Arrays.fill(keys, null);
        java.util.Arrays.fill(values, null);
        if (capacity > 0) ScatterTables.clearMetadata(metadata, capacity);
        size = 0;
    }
}
