// Stand-in for the iterator of androidx.collection's MutableScatterSet.asMutableSet() (renamed internal): walks the full slots; remove() drops the last element returned.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * remove() before next(), or twice in a row, throws IllegalStateException in this stub; androidx's
 * iterator ignores such a call.
 */
public final class MapKeySetIterator implements Iterator, kotlin.jvm.internal.markers.KMutableIterator {
    public final ScatterSet set;
    private int current = -1;
    private int next;

    public MapKeySetIterator(MapKeySet keys) {
        this.set = keys.mutableMap;
        this.next = advance(0);
    }

    private int advance(int from) {
        for (int i = from; i < set.capacity; i++) {
            if (set.isFull(i)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean hasNext() {
        return next >= 0;
    }

    @Override
    public Object next() {
        if (next < 0) {
            throw new NoSuchElementException();
        }
        current = next;
        next = advance(current + 1);
        return set.elements[current];
    }

    @Override
    public void remove() {
        if (current < 0) {
            throw new IllegalStateException();
        }
        set.removeElementAt(current);
        current = -1;
    }
}
