// Stand-in for androidx.collection's MutableScatterMap (renamed internal): an open-addressing hash map with the public layout of androidx (metadata bytes, keys, values), which callers scan directly; also a java.util.Map.
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

/**
 * Slot i holds keys[i] and values[i]; its state is byte i of metadata (little-endian within each
 * long): EMPTY (0x80), DELETED (0xFE), the SENTINEL after the last slot (0xFF), or for a full slot
 * the low 7 bits of the key's hash (below 0x80). The capacity is 0 or 2^n - 1 and the metadata
 * array has one word more than the scanned words, so callers scan words 0..length-2, the last of
 * them with 7 bytes (as for ScatterSet); the probing is ScatterTables'.
 */
public class PropertySet extends AbstractMap<Object, Object> {
    public long[] metadata;
    public Object[] keys;
    public Object[] values;
    public int capacity;
    /** Number of entries. */
    public int size;
    private int growthLimit;

    public PropertySet() {
        this(6);
    }

    public PropertySet(int initialCapacity) {
        initializeStorage(ScatterTables.capacityForSize(Math.max(initialCapacity, 0)));
    }

    private void initializeStorage(int initialCapacity) {
        int newCapacity = ScatterTables.tableCapacity(initialCapacity);
        capacity = newCapacity;
        metadata = ScatterTables.newMetadata(newCapacity);
        keys = new Object[newCapacity];
        values = new Object[newCapacity];
        growthLimit = ScatterTables.loadedCapacity(newCapacity) - size;
    }

    /** The slot of key, or -1. */
    public int findKeyIndex(Object key) {
        return ScatterTables.findIndex(metadata, keys, capacity, key);
    }

    /**
     * The slot of key, or the complement (~slot) of a slot newly claimed for it: the slot is
     * counted and marked full, and the caller writes keys[slot] and values[slot].
     */
    public int findIndex(Object key) {
        int index = findKeyIndex(key);
        if (index >= 0) {
            return index;
        }
        if (capacity == 0 || (growthLimit <= 0 && ScatterTables.readMetadata(metadata,
                ScatterTables.findInsertIndex(metadata, capacity, ScatterTables.hash(key))) == ScatterTables.EMPTY)) {
            resizeStorage(ScatterTables.grownCapacity(capacity));
        }
        int h = ScatterTables.hash(key);
        int slot = ScatterTables.findInsertIndex(metadata, capacity, h);
        if (ScatterTables.readMetadata(metadata, slot) == ScatterTables.EMPTY) {
            growthLimit--;
        }
        size++;
        ScatterTables.writeMetadata(metadata, slot, h & 0x7F);
        return ~slot;
    }

    private void resizeStorage(int newCapacity) {
        long[] oldMetadata = metadata;
        Object[] oldKeys = keys;
        Object[] oldValues = values;
        int oldCapacity = capacity;
        size = 0;
        initializeStorage(newCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            if (ScatterTables.isFull(oldMetadata, oldCapacity, i)) {
                insert(oldKeys[i], oldValues[i]);
            }
        }
    }

    private void insert(Object key, Object value) {
        int h = ScatterTables.hash(key);
        int index = ScatterTables.findInsertIndex(metadata, capacity, h);
        if (ScatterTables.readMetadata(metadata, index) == ScatterTables.EMPTY) {
            growthLimit--;
        }
        size++;
        ScatterTables.writeMetadata(metadata, index, h & 0x7F);
        keys[index] = key;
        values[index] = value;
    }

    /** The value stored for key, or null. */
    public Object lookup(Object key) {
        return get(key);
    }

    /** map[key] = value (MutableScatterMap.set). */
    public void set(Object key, Object value) {
        put(key, value);
    }

    @Override
    public Object get(Object key) {
        int index = findKeyIndex(key);
        return index < 0 ? null : values[index];
    }

    @Override
    public boolean containsKey(Object key) {
        return findKeyIndex(key) >= 0;
    }

    /** The value of key, or null when it has none (SemanticsConfiguration.getOrNull). */
    public Object getOrNull(Object key) {
        return get(key);
    }

    /** Whether key has an entry. */
    public boolean contains(Object key) {
        return findKeyIndex(key) >= 0;
    }

    @Override
    public Object put(Object key, Object value) {
        int index = findKeyIndex(key);
        if (index >= 0) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        if (capacity == 0 || (growthLimit <= 0 && ScatterTables.readMetadata(metadata,
                ScatterTables.findInsertIndex(metadata, capacity, ScatterTables.hash(key))) == ScatterTables.EMPTY)) {
            resizeStorage(ScatterTables.grownCapacity(capacity));
        }
        insert(key, value);
        return null;
    }

    @Override
    public Object remove(Object key) {
        int index = findKeyIndex(key);
        if (index < 0) {
            return null;
        }
        Object old = values[index];
        removeValueAt(index);
        return old;
    }

    /** Empties slot index. */
    public void removeValueAt(int index) {
        size--;
        ScatterTables.writeMetadata(metadata, index, ScatterTables.DELETED);
        keys[index] = null;
        values[index] = null;
    }

    @Override
    public void clear() {
        size = 0;
        if (capacity > 0) {
            ScatterTables.clearMetadata(metadata, capacity);
        }
        Arrays.fill(keys, 0, capacity, null);
        Arrays.fill(values, 0, capacity, null);
        growthLimit = capacity == 0 ? 0 : ScatterTables.loadedCapacity(capacity);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean isEmpty() {
        return size == 0;
    }

    /** Whether slot index holds an entry. */
    public boolean isFull(int index) {
        return ScatterTables.isFull(metadata, capacity, index);
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return new AbstractSet<Map.Entry<Object, Object>>() {
            @Override
            public Iterator<Map.Entry<Object, Object>> iterator() {
                return new Iterator<Map.Entry<Object, Object>>() {
                    int next = advance(0);
                    int current = -1;

                    int advance(int from) {
                        int i = from;
                        while (i < capacity && !isFull(i)) {
                            i++;
                        }
                        return i;
                    }

                    @Override
                    public boolean hasNext() {
                        return next < capacity;
                    }

                    @Override
                    public Map.Entry<Object, Object> next() {
                        if (next >= capacity) {
                            throw new NoSuchElementException();
                        }
                        final int index = next;
                        current = index;
                        next = advance(index + 1);
                        return new Map.Entry<Object, Object>() {
                            @Override
                            public Object getKey() {
                                return keys[index];
                            }

                            @Override
                            public Object getValue() {
                                return values[index];
                            }

                            @Override
                            public Object setValue(Object value) {
                                Object old = values[index];
                                values[index] = value;
                                return old;
                            }

                            @Override
                            public boolean equals(Object o) {
                                return o instanceof Map.Entry && Objects.equals(getKey(), ((Map.Entry<?, ?>) o).getKey())
                                        && Objects.equals(getValue(), ((Map.Entry<?, ?>) o).getValue());
                            }

                            @Override
                            public int hashCode() {
                                return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
                            }
                        };
                    }

                    @Override
                    public void remove() {
                        if (current < 0) {
                            throw new IllegalStateException();
                        }
                        removeValueAt(current);
                        current = -1;
                    }
                };
            }

            @Override
            public int size() {
                return size;
            }
        };
    }
}
