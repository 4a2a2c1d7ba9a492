// Stand-in for Kotlin's MapBuilder (renamed internal, behind buildMap): an insertion-ordered hash
// map over parallel key/value arrays; removed slots stay until the arrays are compacted, and
// build() makes it read-only. Its key/entry views are MapView and its iterator BackingMapIterator.
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class BackingMap extends java.util.AbstractMap<Object, Object> {
    /** Keys by slot; slots at or after length are unused. */
    public Object[] keys;
    /** Values by slot, created with the first value. */
    public Object[] values;
    /** Number of slots in use, removed ones included. */
    public int length;
    /** Number of live entries. */
    public int count;
    /** Changes on every structural change, so iterators and entries can fail fast. */
    public int modCount;
    private boolean[] present;
    private final HashMap<Object, Integer> slotOf = new HashMap<>();
    private boolean readOnly;

    public BackingMap() {
        this(8);
    }

    public BackingMap(int initialCapacity) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("capacity must be non-negative.");
        }
        int capacity = Math.max(initialCapacity, 1);
        keys = new Object[capacity];
        present = new boolean[capacity];
    }

    /** Freezes the map: any later change throws UnsupportedOperationException. */
    public BackingMap build() {
        checkMutable();
        readOnly = true;
        return this;
    }

    public void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public boolean isPresent(int index) {
        return index >= 0 && index < length && present[index];
    }

    /** Slot of the key, or -1. */
    public int findKey(Object key) {
        Integer slot = slotOf.get(key);
        return slot == null ? -1 : slot;
    }

    public void removeAt(int index) {
        if (!isPresent(index)) {
            return;
        }
        slotOf.remove(keys[index]);
        keys[index] = null;
        if (values != null) {
            values[index] = null;
        }
        present[index] = false;
        count--;
        modCount++;
    }

    public boolean containsAllEntries(Collection<?> entries) {
        for (Object o : entries) {
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
            int index = findKey(entry.getKey());
            if (index < 0 || !ObjectsUtil.areEqual(values[index], entry.getValue())) {
                return false;
            }
        }
        return true;
    }

    private void ensureSlot() {
        if (length < keys.length) {
            return;
        }
        if (count < length) {
            compact();
            if (length < keys.length) {
                return;
            }
        }
        int capacity = keys.length * 2;
        keys = Arrays.copyOf(keys, capacity);
        present = Arrays.copyOf(present, capacity);
        if (values != null) {
            values = Arrays.copyOf(values, capacity);
        }
    }

    /** Moves the live entries to the front, in order. */
    private void compact() {
        int to = 0;
        slotOf.clear();
        for (int from = 0; from < length; from++) {
            if (present[from]) {
                keys[to] = keys[from];
                if (values != null) {
                    values[to] = values[from];
                }
                present[to] = true;
                slotOf.put(keys[to], to);
                to++;
            }
        }
        for (int i = to; i < length; i++) {
            keys[i] = null;
            if (values != null) {
                values[i] = null;
            }
            present[i] = false;
        }
        length = to;
        modCount++;
    }

    public int size() {
        return count;
    }

    public boolean isEmpty() {
        return count == 0;
    }

    public boolean containsKey(Object key) {
        return findKey(key) >= 0;
    }

    public boolean containsValue(Object value) {
        for (int i = 0; i < length; i++) {
            if (present[i] && ObjectsUtil.areEqual(values[i], value)) {
                return true;
            }
        }
        return false;
    }

    public Object get(Object key) {
        int index = findKey(key);
        return index < 0 ? null : values[index];
    }

    public Object put(Object key, Object value) {
        checkMutable();
        if (values == null) {
            values = new Object[keys.length];
        }
        int index = findKey(key);
        if (index >= 0) {
            Object previous = values[index];
            values[index] = value;
            return previous;
        }
        ensureSlot();
        index = length++;
        keys[index] = key;
        values[index] = value;
        present[index] = true;
        slotOf.put(key, index);
        count++;
        modCount++;
        return null;
    }

    public Object remove(Object key) {
        checkMutable();
        int index = findKey(key);
        if (index < 0) {
            return null;
        }
        Object previous = values[index];
        removeAt(index);
        return previous;
    }

    public void clear() {
        checkMutable();
        Arrays.fill(keys, 0, length, null);
        if (values != null) {
            Arrays.fill(values, 0, length, null);
        }
        Arrays.fill(present, 0, length, false);
        slotOf.clear();
        length = 0;
        count = 0;
        modCount++;
    }

    /** The entries, in insertion order (MapView kind 0): buildMap hands the map out as a Map. */
    @Override
    public java.util.Set<Map.Entry<Object, Object>> entrySet() {
        return (java.util.Set) new MapView(this, 0);
    }
}
