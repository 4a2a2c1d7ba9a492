// Stand-in for the iterator of Kotlin's FilteringSequence (renamed internal): walks the sequence's matching items.
package unnamed;

import java.util.Iterator;

public final class FilterSequenceIterator implements Iterator {
    private final Iterator iterator;

    public FilterSequenceIterator(FilteringSequence sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
