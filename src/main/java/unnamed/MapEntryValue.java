/*
 * Entry that keeps its own copy of the value for getValue and links to the owner's MapStore.
 * setValue first updates that copy and returns the previous value.
 */
package unnamed;

public final class MapEntryValue extends MutableEntry {
    public final MapOwner owner;
    public Object value;

    public MapEntryValue(MapOwner owner, Object key, Object value) {
        super(0, key, value);
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    // Writes the new value through to the backing map and keeps the store's iteration state in step.
    @Override
    public final Object setValue(Object newValue) {
        Object previous = this.value;
        this.value = newValue;
        MapStore store = (MapStore) this.owner.store;
        HashTable table = store.table;
        Object key = this.key;
        // When the key is no longer in the table, only this entry's copy changes and the table is
        // not touched.
        if (!table.containsKey(key)) {
            return previous;
        }
        if (store.iterating) {
            if (!store.iterating) {
                ArgumentUtils.fail();
                return null;
            }
            // While the store is iterating, the key at the current slot position is read before
            // the put. resetPath then receives that key, its hash (0 for a null key) and the
            // buckets as they are after the put.
            TableSlot slot = store.slots[store.slotIndex];
            Object currentKey = slot.keys[slot.index];
            table.put(key, newValue);
            store.resetPath(currentKey != null ? currentKey.hashCode() : 0, table.buckets, currentKey, 0);
        } else {
            table.put(key, newValue);
        }
        // Runs after both put branches, setting modCount to the table's count after the write.
        store.modCount = table.count;
        return previous;
    }
}
