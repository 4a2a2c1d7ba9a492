// Stand-in for kotlinx.collections.immutable's PersistentHashMapBaseIterator (renamed internal): iterates a map's node through a path of node iterators; the flat node of SparseEntries needs only the first.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class TableIterator implements Iterator<Object> {
    public final TableSlot[] path;
    public int pathLastIndex;

    public TableIterator(EntryIterator node, TableSlot[] path) {
        this.path = path;
        Object[] buffer = node.list.toArray();
        path[0].reset(buffer, buffer.length, 0);
        this.pathLastIndex = 0;
    }

    @Override
    public boolean hasNext() {
        return path[pathLastIndex].hasNextKey();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return path[pathLastIndex].next();
    }
}
