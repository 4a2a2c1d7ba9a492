// Stand-in for Compose's SnapshotStateList (renamed internal): a list whose reads are recorded by the composition and whose changes make the readers recompose.
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.RandomAccess;

public class ObserverList extends AbstractList<Object> implements RandomAccess {
    /** The record holding the elements and change counts. */
    public ObserverListRecord head = new ObserverListRecord(SnapshotList.EMPTY);

    /** The elements now, read as a state read. */
    SnapshotList readList() {
        RootComposition.stateRead(this);
        synchronized (head) {
            return head.snapshot;
        }
    }

    @Override
    public Object get(int index) {
        return readList().get(index);
    }

    @Override
    public int size() {
        return readList().size();
    }

    @Override
    public Object set(int index, Object element) {
        SnapshotListBuilder builder = startChange();
        Object old = builder.set(index, element);
        endChange(builder, false);
        return old;
    }

    @Override
    public void add(int index, Object element) {
        SnapshotListBuilder builder = startChange();
        builder.add(index, element);
        endChange(builder, true);
    }

    @Override
    public Object remove(int index) {
        SnapshotListBuilder builder = startChange();
        Object old = builder.remove(index);
        endChange(builder, true);
        return old;
    }

    private SnapshotListBuilder startChange() {
        synchronized (head) {
            return head.snapshot.builder();
        }
    }

    /** Stores the built list when it differs; structural changes also count in applyCount. */
    private void endChange(SnapshotListBuilder builder, boolean structural) {
        SnapshotList built = builder.build();
        synchronized (head) {
            if (built == head.snapshot) {
                return;
            }
            head.snapshot = built;
            head.version++;
            if (structural) {
                head.applyCount++;
            }
        }
        RootComposition.stateWritten(this);
    }

    @Override
    public Iterator<Object> iterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return new ObserverListCursor(this, index);
    }

    // A state object: equal only to itself, as the composition keys its readers by it.
    @Override
    public boolean equals(Object other) {
        return this == other;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }
}
