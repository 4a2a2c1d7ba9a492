// Stand-in for androidx.collection's ScatterSetWrapper (renamed internal): a read-only java.util.Set view of a ScatterSet.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class ArraySetWrapper extends AbstractSet<Object> {
    public final ScatterSet backing;

    public ArraySetWrapper(ScatterSet backing) {
        this.backing = backing;
    }

    @Override
    public int size() {
        return backing.size;
    }

    @Override
    public boolean contains(Object element) {
        return backing.contains(element);
    }

    @Override
    public Iterator<Object> iterator() {
        return new Iterator<Object>() {
            private int index = advance(0);

            private int advance(int from) {
                int i = from;
                while (i < backing.capacity && !backing.isFull(i)) i++;
                return i;
            }

            @Override
            public boolean hasNext() {
                return index < backing.capacity;
            }

            @Override
            public Object next() {
                if (!hasNext()) throw new NoSuchElementException();
                Object element = backing.elements[index];
                index = advance(index + 1);
                return element;
            }
        };
    }
}
