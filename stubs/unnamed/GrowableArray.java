// Stand-in for protobuf-lite's array-backed ProtobufList (renamed internal): a growable list; a fixed one (changeable in place) is used as is, any other is replaced by a grown fixed copy before it is changed.
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;

public class GrowableArray extends AbstractList<Object> implements ArrayBase {
    public Object[] items;
    public int size;
    /** True for a list that may be changed in place (protobuf's isModifiable); a copy made for changing is one. */
    public boolean isFixed;

    public GrowableArray(Object[] items, int size) {
        this.items = items;
        this.size = size;
    }

    /** A changeable copy holding the same elements with room for {@code capacity} of them. */
    public GrowableArray copyWithCapacity(int capacity) {
        if (capacity < size) {
            throw new IllegalArgumentException("capacity " + capacity + " < size " + size);
        }
        GrowableArray copy = new GrowableArray(Arrays.copyOf(items, capacity), size);
        copy.isFixed = true;
        return copy;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        return items[index];
    }

    @Override
    public Object set(int index, Object element) {
        Object old = get(index);
        items[index] = element;
        return old;
    }

    @Override
    public void add(int index, Object element) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        if (size == items.length) {
            items = Arrays.copyOf(items, Math.max(10, size * 3 / 2 + 1));
        }
        System.arraycopy(items, index, items, index + 1, size - index);
        items[index] = element;
        size++;
        modCount++;
    }

    @Override
    public Object remove(int index) {
        Object old = get(index);
        System.arraycopy(items, index + 1, items, index, size - index - 1);
        items[--size] = null;
        modCount++;
        return old;
    }

    @Override
    public int size() {
        return size;
    }
}
