// Stand-in for Compose's SnapshotStateList iterator (renamed internal, StateListIterator): walks an ObserverList, failing when elements were added or removed past it.
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ObserverListCursor implements ListIterator<Object> {
    private final ObserverList list;
    private int index;
    private int lastRequested;
    private int structure;

    public ObserverListCursor(ObserverList list, int index) {
        this.list = list;
        this.index = index;
        this.lastRequested = index - 1;
        this.structure = list.head.applyCount;
    }

    private void validateModification() {
        if (list.head.applyCount != structure) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        validateModification();
        if (index >= list.size()) {
            throw new NoSuchElementException();
        }
        lastRequested = index;
        return list.get(index++);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        validateModification();
        if (index <= 0) {
            throw new NoSuchElementException();
        }
        lastRequested = --index;
        return list.get(index);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        validateModification();
        list.remove(lastRequested);
        index = lastRequested;
        lastRequested = -1;
        structure = list.head.applyCount;
    }

    @Override
    public void set(Object element) {
        // Compose's iterator throws IllegalStateException when set comes before next or previous
        // or right after add or remove; this stub has no such check and writes at lastRequested as
        // it stands.
        validateModification();
        list.set(lastRequested, element);
    }

    @Override
    public void add(Object element) {
        validateModification();
        list.add(index++, element);
        lastRequested = -1;
        structure = list.head.applyCount;
    }
}
