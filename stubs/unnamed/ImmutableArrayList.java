// Stand-in for Guava's ImmutableList (renamed internal): a read-only list that may share a window of a backing array with its sublists.
package unnamed;

import java.util.AbstractList;

public abstract class ImmutableArrayList extends AbstractList<Object> {
    /** The backing array, or null when the list keeps its elements otherwise. */
    public Object[] getInternalArray() {
        return null;
    }

    /** The index in the backing array of this list's first element. */
    public int getOffset() {
        throw new UnsupportedOperationException();
    }

    /** The index in the backing array just past this list's last element. */
    public int getEnd() {
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract ImmutableArrayList subList(int fromIndex, int toIndex);
}
