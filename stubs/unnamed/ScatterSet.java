// Stand-in for androidx.collection's MutableScatterSet (renamed internal): an open-addressing hash set with the same public layout (metadata bytes and elements), which callers scan directly.
package unnamed;

import java.util.Arrays;

/**
 * Slot i holds elements[i]; its state is byte i of metadata (little-endian within each long):
 * EMPTY (0x80), DELETED (0xFE), the SENTINEL after the last slot (0xFF), or for a full slot the
 * low 7 bits of the element's hash (below 0x80). The capacity is 0 or 2^n - 1, and the metadata
 * array has one more word than the scanned words, so callers scan words 0..length-2, the last
 * of them with 7 bytes.
 */
public class ScatterSet {
    public long[] metadata;
    public Object[] elements;
    public int capacity;
    /** Number of elements. */
    public int size;
    private int growthLimit;

    public ScatterSet() {
        this(6);
    }

    public ScatterSet(int initialCapacity) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("Capacity must be a positive value.");
        }
        initializeStorage(ScatterTables.capacityForSize(initialCapacity));
    }

    private void initializeStorage(int initialCapacity) {
        int newCapacity = ScatterTables.tableCapacity(initialCapacity);
        capacity = newCapacity;
        metadata = ScatterTables.newMetadata(newCapacity);
        elements = new Object[newCapacity];
        growthLimit = ScatterTables.loadedCapacity(newCapacity) - size;
    }

    /** The slot of element, or -1. */
    public int findElementIndex(Object element) {
        return ScatterTables.findIndex(metadata, elements, capacity, element);
    }

    private void resizeStorage(int newCapacity) {
        long[] oldMetadata = metadata;
        Object[] oldElements = elements;
        int oldCapacity = capacity;
        size = 0;
        initializeStorage(newCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            if (ScatterTables.isFull(oldMetadata, oldCapacity, i)) {
                insert(oldElements[i]);
            }
        }
    }

    private void insert(Object element) {
        int h = ScatterTables.hash(element);
        int index = ScatterTables.findInsertIndex(metadata, capacity, h);
        if (ScatterTables.readMetadata(metadata, index) == ScatterTables.EMPTY) {
            growthLimit--;
        }
        size++;
        ScatterTables.writeMetadata(metadata, index, h & 0x7F);
        elements[index] = element;
    }

    /** Adds element; false when it was already there. */
    public boolean add(Object element) {
        if (findElementIndex(element) >= 0) {
            return false;
        }
        if (capacity == 0 || (growthLimit <= 0 && ScatterTables.readMetadata(metadata,
                ScatterTables.findInsertIndex(metadata, capacity, ScatterTables.hash(element))) == ScatterTables.EMPTY)) {
            resizeStorage(ScatterTables.grownCapacity(capacity));
        }
        insert(element);
        return true;
    }

    public boolean contains(Object element) {
        return findElementIndex(element) >= 0;
    }

    /** Removes element; false when it was not there. */
    public boolean remove(Object element) {
        int index = findElementIndex(element);
        if (index < 0) {
            return false;
        }
        removeElementAt(index);
        return true;
    }

    public void removeElementAt(int index) {
        size--;
        ScatterTables.writeMetadata(metadata, index, ScatterTables.DELETED);
        elements[index] = null;
    }

    public void clear() {
        size = 0;
        if (capacity > 0) {
            ScatterTables.clearMetadata(metadata, capacity);
        }
        Arrays.fill(elements, 0, capacity, null);
        growthLimit = ScatterTables.loadedCapacity(capacity);
    }

    public boolean isEmpty() {
        return size == 0;
    }

    /** Whether slot index holds an element. */
    public boolean isFull(int index) {
        return ScatterTables.isFull(metadata, capacity, index);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (int i = 0; i < capacity; i++) {
            if (isFull(i) && elements[i] != null) {
                hash += elements[i].hashCode();
            }
        }
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ScatterSet)) {
            return false;
        }
        ScatterSet set = (ScatterSet) other;
        if (set.size != size) {
            return false;
        }
        for (int i = 0; i < capacity; i++) {
            if (isFull(i) && !set.contains(elements[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        boolean first = true;
        for (int i = 0; i < capacity; i++) {
            if (isFull(i)) {
                if (!first) sb.append(", ");
                first = false;
                sb.append(elements[i] == this ? "(this)" : elements[i]);
            }
        }
        return sb.append(']').toString();
    }
}
