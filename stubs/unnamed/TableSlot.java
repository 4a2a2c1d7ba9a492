// Stand-in for kotlinx.collections.immutable's TrieNodeBaseIterator (renamed internal): one level of a map iterator's path, walking the keys and values of a node's buffer (keys at even indexes).
package unnamed;

import java.util.Iterator;

public abstract class TableSlot implements Iterator<Object> {
    /** The node's buffer: key, value, key, value, ... */
    public Object[] keys = new Object[0];
    /** How many buffer places hold entries. */
    public int dataSize;
    /** The buffer index of the current key. */
    public int index;

    public final void reset(Object[] buffer, int dataSize, int index) {
        this.keys = buffer;
        this.dataSize = dataSize;
        this.index = index;
    }

    public final boolean hasNextKey() {
        return index < dataSize;
    }

    @Override
    public final boolean hasNext() {
        return hasNextKey();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
