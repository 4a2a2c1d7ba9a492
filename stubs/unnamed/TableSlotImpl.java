// Stand-in for kotlinx.collections.immutable's TrieNode keys/entries/values iterators (renamed internal, told apart by kind): kind 0 answers keys, 1 entries, 2 values.
package unnamed;

import java.util.AbstractMap;
import java.util.NoSuchElementException;

public final class TableSlotImpl extends TableSlot {
    public final int kind;

    public TableSlotImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public Object next() {
        if (!hasNextKey()) {
            throw new NoSuchElementException();
        }
        Object key = keys[index];
        Object value = keys[index + 1];
        index += 2;
        switch (kind) {
            case 0:
                return key;
            case 2:
                return value;
            default:
                return new AbstractMap.SimpleImmutableEntry<>(key, value);
        }
    }
}
