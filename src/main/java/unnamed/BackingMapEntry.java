/*
 * Exposes one slot of a BackingMap as a Map.Entry, reading the key and value live from the map's
 * keys and values arrays at a fixed index. The map's modCount is captured when the entry is
 * created, and every read or write checks it first. Once the map changes, the entry throws
 * ConcurrentModificationException instead of returning data from a slot that may have moved.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

/**
 * A map entry pointing to a specific index inside the [map].
 */
public final class BackingMapEntry implements Map.Entry<Object, Object>, ReadOnlyMarker {

    public final int expectedModCount;
    public final int index;
    public final BackingMap map;

    public BackingMapEntry(BackingMap map, int index) {

        this.map = map;
        this.index = index;
        this.expectedModCount = map.modCount;
    }

    public final void checkNotModified() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by key and value against any Map.Entry, so an entry of another map class
        // with equal contents compares equal.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (ObjectsUtil.areEqual(entry.getKey(), getKey()) && ObjectsUtil.areEqual(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        checkNotModified();

        return this.map.keys[this.index];
    }

    @Override
    public final Object getValue() {
        checkNotModified();
        Object[] values = this.map.values;

        return values[this.index];
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        int hashCode = 0;
        int iHashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        if (value != null) {
            hashCode = value.hashCode();
        }
        // XOR of the key and value hashes, with null counting as 0, so entries that are equal
        // under equals also hash alike.
        return iHashCode ^ hashCode;
    }

    @Override
    public final Object setValue(Object newValue) {
        checkNotModified();
        BackingMap backingMap = this.map;
        // Writes require a mutable map; the values array is allocated lazily on the first write,
        // sized to match the keys array.
        backingMap.checkMutable();
        Object[] values = backingMap.values;
        if (values == null) {
            int capacity = backingMap.keys.length;
            if (capacity < 0) {
                Logger2.warn("capacity must be non-negative.");
                return null;
            }

            values = new Object[capacity];
            backingMap.values = values;
        }
        int index = this.index;
        Object objPrevious = values[index];
        values[index] = newValue;

        return objPrevious;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
