// Stand-in for the iterator of Compose's VectorGroup (renamed internal): walks the group's children.
package unnamed;

import java.util.Iterator;

public final class ParallelListsIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final Iterator children;

    public ParallelListsIterator(ParallelLists group) {
        this.children = group.values.iterator();
    }

    @Override
    public boolean hasNext() {
        return children.hasNext();
    }

    @Override
    public Object next() {
        return children.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
