// Stand-in for Kotlin's ReversedListReadOnly (renamed internal): a read-only view of a list in reverse order (what asReversed() returns).
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

public class Groups extends AbstractList<Object> {
    public final List<?> delegate;

    public Groups(List<?> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get(int index) {
        int size = delegate.size();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + (size - 1) + "].");
        }
        return delegate.get(size - 1 - index);
    }

    /** Walks the list from its end (a ReversedIterator, whose listIterator callers read). */
    @Override
    public Iterator<Object> iterator() {
        return new ReversedIterator(delegate);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    /** How many elements the view holds (Kotlin's count() of a collection). */
    public int count() {
        return size();
    }
}
