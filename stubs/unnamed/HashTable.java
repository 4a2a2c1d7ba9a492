// Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilder (renamed internal): the mutable builder of a persistent map; its entries sit in one flat node (buckets), keys and values alternating.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class HashTable {
    /** The node: key, value, key, value, ...; places past size * 2 are spare (null). */
    public Object[] buckets = new Object[8];
    /** The builder's modification count: it rises whenever the number of entries changes. */
    public int count;
    public int size;

    private int indexOf(Object key) {
        for (int i = 0; i < size * 2; i += 2) {
            if (Objects.equals(buckets[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    public Object get(Object key) {
        int i = indexOf(key);
        return i >= 0 ? buckets[i + 1] : null;
    }

    /** Answers the previous value (null when the key was new). */
    public Object put(Object key, Object value) {
        int i = indexOf(key);
        if (i >= 0) {
            Object previous = buckets[i + 1];
            buckets[i + 1] = value;
            return previous;
        }
        if (size * 2 + 2 > buckets.length) {
            buckets = Arrays.copyOf(buckets, buckets.length * 2);
        }
        buckets[size * 2] = key;
        buckets[size * 2 + 1] = value;
        size++;
        count++;
        return null;
    }

    /** The persistent map of the current entries. */
    public SparseEntries build() {
        return new SparseEntries(Arrays.copyOf(buckets, size * 2));
    }
}
