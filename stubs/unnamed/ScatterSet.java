// Stand-in for androidx.collection's MutableScatterSet (renamed internal): an open-addressing hash set with the same public layout (metadata bytes and elements), which callers scan directly.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Slot i holds elements[i]; its state is byte i of metadata (little-endian within each long):
 * EMPTY (0x80), DELETED (0xFE), the SENTINEL after the last slot (0xFF), or for a full slot the
 * low 7 bits of the element's hash (below 0x80). The capacity is 0 or 2^n - 1, and the metadata
 * array has one more word than the scanned words, so callers scan words 0..length-2, the last
 * of them with 7 bytes.
 */
public class ScatterSet {
    static final long EMPTY = 0x80L;
    static final long DELETED = 0xFEL;
    static final long SENTINEL = 0xFFL;
    static final long EMPTY_GROUP = 0x80808080808080FFL;
    static final int CLONED_METADATA = 7;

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
        initializeStorage(unloadedCapacity(initialCapacity));
    }

    private static int unloadedCapacity(int capacity) {
        // Room for capacity elements at a 7/8 load factor.
        if (capacity == 7) {
            return 8;
        }
        return capacity + (capacity - 1) / 7;
    }

    private static int normalizeCapacity(int n) {
        return n > 0 ? (-1 >>> Integer.numberOfLeadingZeros(n)) : 0;
    }

    private void initializeStorage(int initialCapacity) {
        int newCapacity = initialCapacity > 0 ? Math.max(7, normalizeCapacity(initialCapacity)) : 0;
        capacity = newCapacity;
        if (newCapacity == 0) {
            metadata = new long[]{EMPTY_GROUP};
        } else {
            metadata = new long[(newCapacity + 1 + CLONED_METADATA + 7) / 8];
            Arrays.fill(metadata, 0x8080808080808080L);
            writeRaw(newCapacity, SENTINEL);
        }
        elements = new Object[newCapacity];
        growthLimit = (newCapacity == 7 ? 6 : newCapacity - newCapacity / 8) - size;
    }

    private void writeRaw(int index, long value) {
        int word = index >> 3;
        int shift = (index & 7) << 3;
        metadata[word] = (metadata[word] & ~(0xFFL << shift)) | (value << shift);
    }

    private void writeMetadata(int index, long value) {
        writeRaw(index, value);
        // The first bytes are cloned after the sentinel, as in androidx.
        int cloned = ((index - CLONED_METADATA) & capacity) + (CLONED_METADATA & capacity);
        if (cloned != index && cloned > capacity) {
            writeRaw(cloned, value);
        }
    }

    private long readMetadata(int index) {
        return (metadata[index >> 3] >>> ((index & 7) << 3)) & 0xFFL;
    }

    private static int hash(Object element) {
        int h = element == null ? 0 : element.hashCode();
        h *= 0xcc9e2d51;
        return h ^ (h << 16);
    }

    /** The slot of element, or -1. */
    public int findElementIndex(Object element) {
        if (capacity == 0) {
            return -1;
        }
        int h = hash(element);
        long h2 = h & 0x7F;
        int index = (h >>> 7) & capacity;
        for (int probes = 0; probes <= capacity; probes++) {
            long m = readMetadata(index);
            if (m == EMPTY) {
                return -1;
            }
            if (m == h2 && Objects.equals(elements[index], element)) {
                return index;
            }
            index = (index + 1) & capacity;
        }
        return -1;
    }

    private int findInsertIndex(int h) {
        int index = (h >>> 7) & capacity;
        while (true) {
            long m = readMetadata(index);
            if (m == EMPTY || m == DELETED) {
                return index;
            }
            index = (index + 1) & capacity;
        }
    }

    private void resizeStorage(int newCapacity) {
        long[] oldMetadata = metadata;
        Object[] oldElements = elements;
        int oldCapacity = capacity;
        size = 0;
        initializeStorage(newCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            long m = (oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0xFFL;
            if (m < 0x80L) {
                insert(oldElements[i]);
            }
        }
    }

    private void insert(Object element) {
        int h = hash(element);
        int index = findInsertIndex(h);
        if (readMetadata(index) == EMPTY) {
            growthLimit--;
        }
        size++;
        writeMetadata(index, h & 0x7F);
        elements[index] = element;
    }

    /** Adds element; false when it was already there. */
    public boolean add(Object element) {
        if (findElementIndex(element) >= 0) {
            return false;
        }
        if (capacity == 0 || (growthLimit == 0 && readMetadata(findInsertIndex(hash(element))) == EMPTY)) {
            resizeStorage(capacity == 0 ? 7 : capacity * 2 + 1);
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
        writeMetadata(index, DELETED);
        elements[index] = null;
    }

    public void clear() {
        size = 0;
        if (metadata.length > 1 || capacity > 0) {
            Arrays.fill(metadata, 0x8080808080808080L);
            writeRaw(capacity, SENTINEL);
        }
        Arrays.fill(elements, 0, capacity, null);
        growthLimit = (capacity == 7 ? 6 : capacity - capacity / 8);
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public int getSize() {
        return size;
    }

    /** Whether slot index holds an element. */
    public boolean isFull(int index) {
        return index >= 0 && index < capacity && readMetadata(index) < 0x80L;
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
