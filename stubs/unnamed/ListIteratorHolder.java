// Stand-in for Kotlin's reversed-list iterator (renamed internal): walks a ListIterator it delegates to.
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class ListIteratorHolder implements Iterator<Object> {
    public final ListIterator delegate;

    public ListIteratorHolder(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return this.delegate.previous();
    }
}
