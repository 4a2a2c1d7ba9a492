/*
 * Read-only map entry that can be chained both ways through next and previous; key and value are
 * fixed and setValue always throws.
 */
package unnamed;

import java.util.Map;

public final class EntryNode implements Map.Entry {
    public EntryNode next;
    public EntryNode previous;
    public final Object key;
    public final EntryValue value;

    public EntryNode(Object obj, EntryValue entryValue) {
        this.key = obj;
        this.value = entryValue;
    }

    public final boolean equals(Object obj) {
        // Keys compare by equals but values by reference, so entries with equal but distinct value
        // objects differ; a null key makes equals throw NullPointerException.
        return obj == this || ((obj instanceof EntryNode) && this.key.equals(((EntryNode) obj).key) && this.value == ((EntryNode) obj).value);
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        // A null key or value throws NullPointerException here.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    public final String toString() {
        return this.key + "=" + this.value;
    }
}
