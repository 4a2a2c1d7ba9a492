/*
 * Exposes a ScatterSet as a mutable java.util.Set and passes each call to the wrapped set. Reads
 * go through backingMap and writes through mutableMap, which the constructor sets to the same
 * object. Changes made through the view therefore appear in the wrapped set, and changes to the
 * wrapped set appear in the view. Bulk operations apply single adds or removes and report a change
 * by comparing the size field before and after.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements kotlin.jvm.internal.markers.KMutableSet, Set {
    public final ScatterSet backingMap;
    public final ScatterSet mutableMap;

    public MapKeySet(ScatterSet backingMap) {
        this.backingMap = backingMap;
        this.mutableMap = backingMap;
    }

    @Override
    public final boolean add(Object element) {
        ScatterSet map = this.mutableMap;

        return map.add(element);
    }

    @Override
    public final boolean addAll(Collection collection) {
        Collection c = (Collection) collection;
        ScatterSet map = this.mutableMap;
        int startSize = map.size;

        for (Object k : c) {
            map.add(k);
        }

        // Reports a change only when the count moved.
        return startSize != map.size;
    }

    @Override
    public final void clear() {
        this.mutableMap.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.backingMap.contains(element);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Collection c = (Collection) collection;

        // Stops at the first missing element; an empty collection gives true.
        for (Object element : c) {
            if (!this.backingMap.contains(element)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another MapKeySet whose wrapped sets are equal; any other Set compares
        // unequal, even one holding the same elements.
        if (this == other) {
            return true;
        } else {
            return other != null
                    && MapKeySet.class == other.getClass()
                    && this.backingMap.equals(((MapKeySet) other).backingMap);
        }
    }

    @Override
    public final int hashCode() {
        return this.backingMap.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new MapKeySetIterator(this);
    }

    @Override
    public final boolean remove(Object element) {
        return this.mutableMap.remove(element);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Collection c = (Collection) collection;
        ScatterSet map = this.mutableMap;
        int startSize = map.size;
        Iterator it = c.iterator();

        Object element;
        while (it.hasNext()) {
            element = it.next();
            map.remove(element);
        }

        return startSize != map.size;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Collection c = (Collection) collection;
        ScatterSet map = this.mutableMap;
        int oldSize = map.size;
        // Reads the set's storage directly: each long in metadata packs eight one-byte slot tags,
        // and tag m of long index belongs to elements[index * 8 + m].
        Object[] elements = map.elements;
        long[] metadata = map.metadata;
        // Only longs 0 through length - 2 are scanned; the last long is never read.
        int i = metadata.length - 2;
        if (i >= 0) {
            int index = 0;

            while (true) {
                long slot = metadata[index];
                // A long whose masked value equals the constant is skipped without reading its
                // tags.
                if ((~slot << 7 & slot & -9187201950435737472L) != -9187201950435737472L) {
                    // Gives 8 for every long before the last one scanned and 7 for that last one,
                    // because when index equals i, ~0 >>> 31 is 1. For example, with a metadata
                    // length of 3, long 0 checks 8 tags, long 1 checks 7, and then the loop stops.
                    int bitPos = 8 - (~(index - i) >>> 31);

                    for (int m = 0; m < bitPos; m++) {
                        // a metadata byte below 0x80 marks an occupied slot
                        if ((255L & slot) < 128L) {
                            int entryIndex = (index << 3) + m;
                            // Elements missing from the collection are removed by index, so an
                            // empty collection removes every element the scan reaches.
                            if (!kotlin.collections.CollectionsKt.contains((Iterable) c, elements[entryIndex])) {
                                map.removeElementAt(entryIndex);
                            }
                        }
                        // Moves the next slot's tag into the low byte for the check above.
                        slot >>= 8;
                    }

                    if (bitPos != 8) {
                        break;
                    }
                }

                if (index == i) {
                    break;
                }
                index++;
            }
        }
        // Reports a change only when the count changed.
        return oldSize != map.size;
    }

    @Override
    public final int size() {
        return this.backingMap.size;
    }

    /**
     * Both toArray forms hand this view to Kotlin's collection helper, which fills the array by
     * iterating it.
     */
    @Override
    public final Object[] toArray() {
        return kotlin.jvm.internal.CollectionToArray.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(this, array);
    }

    @Override
    public final String toString() {
        return this.backingMap.toString();
    }
}
