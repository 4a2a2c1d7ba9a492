// Stand-in for Kotlin's EmptyList (renamed internal): the shared empty, read-only list.
package unnamed;

import java.util.AbstractList;
import java.io.Serializable;

public final class NoItems extends AbstractList<Object> implements java.util.RandomAccess, Serializable {
    public static final NoItems INSTANCE = new NoItems();

    private NoItems() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
