// Stand-in for Kotlin's ListBuilder (kotlin.collections.builders, renamed internal): a list over a slice of a backing array.
package unnamed;

import java.util.AbstractList;

public class MutableListBase<E> extends AbstractList<E> {
    public Object[] array;
    public int offset;
    public int length;

    public MutableListBase(Object[] array, int offset, int length) {
        this.array = array;
        this.offset = offset;
        this.length = length;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + length);
        }
        return (E) array[offset + index];
    }

    @Override
    public int size() {
        return length;
    }
}
