/*
 * A read-only collection base that turns every mutating method into UnsupportedOperationException
 * and builds toArray on top of size() and a subclass's copyInto. A subclass that exposes a backing
 * array together with start and end bounds lets toArray copy that slice in one step.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ArrayBackedCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * Fills the given array, which toArray has already made at least size() long.
     */
    public abstract int copyInto(Object[] objArr);

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Returning null here makes toArray allocate a fresh array and call copyInto; a subclass
     * returning an array must also override getStart and getEnd.
     */
    public Object[] getBackingArray() {
        return null;
    }

    public int getEnd() {
        throw new UnsupportedOperationException();
    }

    public int getStart() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Spliterator spliterator() {
        return Spliterators.spliterator((Collection) this, 1296);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        // Throws NullPointerException when the target array is null.
        objArr.getClass();
        int size = size();
        if (objArr.length < size) {
            Object[] backingArray = getBackingArray();
            if (backingArray != null) {
                return Arrays.copyOfRange(backingArray, getStart(), getEnd(), objArr.getClass());
            }
            // copyOf with length 0 yields an empty array of the caller's component type; growing
            // that to size gives a new array of that type with every slot null.
            if (objArr.length != 0) {
                objArr = Arrays.copyOf(objArr, 0);
            }
            objArr = Arrays.copyOf(objArr, size);
        } else if (objArr.length > size) {
            // A larger array gets a null right after the last element, as the Collection.toArray
            // contract asks.
            objArr[size] = null;
        }
        copyInto(objArr);
        return objArr;
    }

    @Override
    public final Object[] toArray() {
        // Passing a zero-length array sends every non-empty collection down the allocation path;
        // an empty collection gets EMPTY_ARRAY itself back.
        return toArray(EMPTY_ARRAY);
    }
}
