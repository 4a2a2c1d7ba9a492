// Stand-in for kotlinx.collections.immutable's PersistentHashMap (renamed internal): an immutable hash map whose entries sit in one flat node, keys and values alternating (the trie of the library is not rebuilt).
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class SparseEntries {
    public static final SparseEntries EMPTY = new SparseEntries(new Object[0]);

    /** The root node: its list holds key0, value0, key1, value1, ... */
    public final EntryIterator entries;
    public final int size;

    /** A map over buffer (keys and values alternating, keys distinct); the buffer is not copied. */
    public SparseEntries(Object[] buffer) {
        this.entries = new EntryIterator(0, Arrays.asList(buffer));
        this.size = buffer.length / 2;
    }

    public boolean containsValue(Object value) {
        for (int i = 1; i < entries.list.size(); i += 2) {
            if (Objects.equals(entries.list.get(i), value)) {
                return true;
            }
        }
        return false;
    }
}
