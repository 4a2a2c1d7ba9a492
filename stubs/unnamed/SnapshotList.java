// Stand-in for kotlinx.collections.immutable's PersistentList (renamed internal, as Compose's SnapshotStateList keeps it): an unchangeable list, changed through a builder.
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.RandomAccess;

public final class SnapshotList extends AbstractList<Object> implements RandomAccess {
    /** The empty list. */
    public static final SnapshotList EMPTY = new SnapshotList(new Object[0]);

    final Object[] elements;

    SnapshotList(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }

    /** A builder starting from this list's elements; its build() gives the changed list. */
    public SnapshotListBuilder builder() {
        return new SnapshotListBuilder(this);
    }

    @Override
    public String toString() {
        return Arrays.toString(elements);
    }
}
