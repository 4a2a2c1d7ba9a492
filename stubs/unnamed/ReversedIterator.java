// Stand-in for the iterator of Kotlin's ReversedListReadOnly (renamed internal): walks the underlying list from its end through a list iterator.
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ReversedIterator implements Iterator<Object> {
    public final ListIterator<?> listIterator;

    public ReversedIterator(List<?> delegate) {
        this.listIterator = delegate.listIterator(delegate.size());
    }

    @Override
    public boolean hasNext() {
        return listIterator.hasPrevious();
    }

    @Override
    public Object next() {
        return listIterator.previous();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
