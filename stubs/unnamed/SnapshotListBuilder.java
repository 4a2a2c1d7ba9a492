// Stand-in for kotlinx.collections.immutable's PersistentList.Builder (renamed internal): a changeable copy of a SnapshotList whose build() gives a new list, or the same list when nothing changed.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.RandomAccess;

public final class SnapshotListBuilder extends AbstractList<Object> implements RandomAccess {
    private final SnapshotList origin;
    private final ArrayList<Object> elements;

    SnapshotListBuilder(SnapshotList origin) {
        this.origin = origin;
        this.elements = new ArrayList<>(Arrays.asList(origin.elements));
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public Object set(int index, Object element) {
        modCount++;
        return elements.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        modCount++;
        elements.add(index, element);
    }

    @Override
    public Object remove(int index) {
        modCount++;
        return elements.remove(index);
    }

    /** The list as built: the list this builder started from when no change was made. */
    public SnapshotList build() {
        return modCount == 0 ? origin : new SnapshotList(elements.toArray());
    }
}
