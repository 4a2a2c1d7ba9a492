// Stand-in for the iterator of Kotlin's FilteringSequence (renamed internal): looks one matching item ahead.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilterSequenceIterator implements Iterator {
    private final FilterSequence filter;
    private final Iterator iterator;
    /** -1 not looked ahead yet, 0 no item left, 1 nextItem holds the next match. */
    private int nextState = -1;
    private Object nextItem;

    public FilterSequenceIterator(FilterSequence filter) {
        this.filter = filter;
        this.iterator = filter.sequence.iterator();
    }

    private void calcNext() {
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (Boolean.valueOf(filter.sendWhen).equals(filter.predicate.invoke(item))) {
                nextItem = item;
                nextState = 1;
                return;
            }
        }
        nextState = 0;
    }

    @Override
    public boolean hasNext() {
        if (nextState == -1) calcNext();
        return nextState == 1;
    }

    @Override
    public Object next() {
        if (nextState == -1) calcNext();
        if (nextState == 0) throw new NoSuchElementException();
        Object item = nextItem;
        nextItem = null;
        nextState = -1;
        return item;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
