package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * A view over the map's keys: adding or removing through it changes the map itself.
 */
public final class MapKeySet implements vb1, Set, ReadOnlyMarker {
    public final qu1 backingMap;
    public final qu1 mutableMap;

    public MapKeySet(qu1 backingMap) {
        this.backingMap = backingMap;
        this.mutableMap = backingMap;
    }

    @Override
    public final boolean add(Object element) {
        qu1 map = this.mutableMap;

        return map.a(element);
    }

    @Override
    public final boolean addAll(Collection collection) {
        Collection c = (Collection) collection;
        qu1 map = this.mutableMap;
        int startSize = map.d;

        for (Object k : c) {
            map.k(k);
        }

        // Reports a change only when the count d moved.
        return startSize != map.d;
    }

    @Override
    public final void clear() {
        this.mutableMap.b();
    }

    @Override
    public final boolean contains(Object element) {
        return this.backingMap.c(element);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Collection c = (Collection) collection;

        for (Object element : c) {
            if (!this.backingMap.c(element)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Equal only to another MapKeySet over an equal map, never to other Set types.
     */
    @Override
    public final boolean equals(Object other) {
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
        return this.backingMap.g();
    }

    @Override
    public final Iterator iterator() {
        return new nz0(this);
    }

    @Override
    public final boolean remove(Object element) {
        return this.mutableMap.l(element);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Collection c = (Collection) collection;
        qu1 map = this.mutableMap;
        int startSize = map.d;
        Iterator it = c.iterator();

        Object element;
        while (it.hasNext()) {
            element = it.next();
            map.i(element);
        }

        return startSize != map.d;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Collection c = (Collection) collection;
        qu1 map = this.mutableMap;
        int oldSize = map.d;
        Object[] elements = map.b;
        long[] metadata = map.a;
        int i = metadata.length - 2;
        if (i >= 0) {
            int index = 0;

            while (true) {
                long slot = metadata[index];
                // A word whose eight bytes all have bit 7 set and bit 0 clear has no byte below
                // 0x80, so it is skipped.
                if ((~slot << 7 & slot & -9187201950435737472L) != -9187201950435737472L) {
                    // Gives 8 for every word but the last (index == i), which scans 7 bytes; the
                    // final metadata word is never read.
                    int bitPos = 8 - (~(index - i) >>> 31);

                    for (int m = 0; m < bitPos; m++) {
                        // a metadata byte below 0x80 marks an occupied slot
                        if ((255L & slot) < 128L) {
                            // Slot number is word*8 + byte; word 2, byte 3 gives slot 19.
                            int entryIndex = (index << 3) + m;
                            if (!uz.m0((Iterable) c, elements[entryIndex])) {
                                map.m(entryIndex);
                            }
                        }
                        slot >>= 8;
                    }

                    // A count below 8 means the last word has just been scanned.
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
        // Reports a change only when the count d changed.
        return oldSize != map.d;
    }

    @Override
    public final int size() {
        return this.backingMap.d;
    }

    @Override
    public final Object[] toArray() {
        return ReadingFilter.K(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return ReadingFilter.L(this, array);
    }

    @Override
    public final String toString() {
        return this.backingMap.toString();
    }
}
